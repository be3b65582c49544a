package com.baidu.xcloud.account.coupon;

/**
 * receive the coupon result.
 * 
 */
public interface ICouponRltListener {
    /**
     * receive the coupon result.
     * @param ifOK if couponed.
     */
    void onCouponResult(boolean ifOK);
    /**
     * when exception occured.
     * @param msg msg.
     */
    void onException(String msg);
}
