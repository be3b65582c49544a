/*
 * Wraps an OAuthListener so that a completed login with bind type 102 also runs a task expansion
 * before the result is passed on. Other bind types, cancels and errors go straight through to the
 * wrapped listener. For type 102 the response's coupon flag records the outcome of the expansion.
 * A failed expansion still delivers onComplete, followed by a separate onException.
 */
package com.baidu.xcloud.account.coupon;

import android.content.Context;

import com.baidu.xcloud.account.BaiduOAuth;
import com.baidu.xcloud.account.BaiduOAuth.OAuthListener;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;

public class TaskCouponListener implements OAuthListener {

    private IAccountLogger mLogger = AccountLoggerFactory.getLogger(
            TaskCouponListener.class.getSimpleName());
    private Context mContext;
    private final OAuthListener mListener;

    public TaskCouponListener(Context context,
            final OAuthListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public void onCancel() {
        if (mListener != null) {
            mListener.onCancel();
        }
    }

    @Override
    public void onComplete(final BaiduOAuth.BaiduOAuthResponse response) {
        // only bind type 102 gets the task expansion
        if (response.getBindType() != 102) {
            mLogger.v("bind type : " + response.getBindType());
            if (mListener != null) {
                mListener.onComplete(response);
            }
            return;
        }
        ICoupon coupon  = new TaskCouponBySo(mContext, response.getAccessToken());
        // Preset to false so the response reports no coupon when the expansion ends in onException
        // instead of onCouponResult.
        response.setIsCouponed(false);
        coupon.doExpantion(new ICouponRltListener() {
            @Override
            public void onCouponResult(boolean ifOK) {
                if (mListener != null) {
                    response.setIsCouponed(ifOK);
                    mLogger.v("coupon result : " + ifOK);
                    mListener.onComplete(response);
                }
            }
            @Override
            public void onException(String msg) {
                if (mListener != null) {
                    mLogger.v("coupon msg : " + msg);
                    // The login itself succeeded, so the response is delivered first and the
                    // expansion failure follows as an extra onException.
                    mListener.onComplete(response);
                    // A message containing any of these three codes is reported as already
                    // expanded, and any other message as a generic failure; for example "error
                    // 36002" yields the first message.
                    if (msg.contains("36014")
                            || msg.contains("36002")
                            || msg.contains("36003")) {
                        mListener.onException("The account had expanded");
                    } else {
                        mListener.onException("Fail to do task expantion");
                    }
                }
            }
        });
    }

    @Override
    public void onException(String msg) {
        if (mListener != null) {
            mListener.onException(msg);
        }
    }
}
