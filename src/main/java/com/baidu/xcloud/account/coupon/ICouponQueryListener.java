package com.baidu.xcloud.account.coupon;

/**
 * query the coupon results
 *
 */
public interface ICouponQueryListener {
    /**
     * return the coupon result.
     * @param avaliable result.
     */
    void onCouponAvaliable(boolean avaliable);
    /**
     * when exception occured.
     * @param msg msg.
     */
    void onException(String msg);
}
