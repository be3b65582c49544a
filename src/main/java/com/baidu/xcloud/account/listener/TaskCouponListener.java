/*
 * Wraps an OAuthListener so that only logins whose response bind type is 102 run a coupon
 * expansion before the wrapped listener sees onComplete. Any other bind type is logged and
 * forwarded at once. For expansion, the coupon object takes the access token, and the callback
 * sets the response's coupon flag before forwarding. On failure the response is forwarded and then
 * an exception message follows.
 */
package com.baidu.xcloud.account.listener;

import android.content.Context;

import com.baidu.xcloud.account.BaiduOAuthResponse;
import com.baidu.xcloud.account.ICouponRltListener;
import com.baidu.xcloud.account.OAuthListener;
import com.baidu.xcloud.account.common.MiscUtils;
import com.baidu.xcloud.account.coupon.ICoupon;
import com.baidu.xcloud.account.coupon.TaskCouponBySo;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;

public class TaskCouponListener implements OAuthListener {

	private final OAuthListener mListener;
	private Context mContext;
	private IAccountLogger mLogger = AccountLoggerFactory
			.getLogger(TaskCouponListener.class.getSimpleName());

	public TaskCouponListener(Context context, OAuthListener listener) {
		mContext = context;
		mListener = listener;
	}

	private void doTaskCounpon(final BaiduOAuthResponse response) {
		ICoupon coupon = new TaskCouponBySo(mContext, response.getAccessToken());
		response.setIsCouponed(false);
		coupon.doExpantion(new ICouponRltListener() {

			@Override
			public void onCouponResult(boolean res) {
				if (null != mListener) {
					response.setIsCouponed(res);
					mLogger.v("coupon result : " + res);
					mListener.onComplete(response);
				}
			}

			@Override
			public void onException(String msg) {
				if (null != mListener) {
					mLogger.v("coupon msg : " + msg);
					mListener.onComplete(response);
					// Any message containing one of these three codes is reported as already
					// expanded; everything else is reported as a failed expansion.
					if (msg.contains("36014") || msg.contains("36002")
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
	public void onCancel() {
		if (null != mListener) {
			mListener.onCancel();
		}
	}

	@Override
	public void onComplete(final BaiduOAuthResponse response) {
		// response must be non-null because it is read before any null check. Example: bind type
		// 101 is logged and forwarded unchanged, while 102 falls through to the expansion.
		if (response.getBindType() != 102) {
			mLogger.v("bind type : " + response.getBindType());
			if (null != mListener) {
				mListener.onComplete(response);
			}
			return;
		}

		// The wrapped listener is not checked here, so with a null listener the expansion still
		// runs and only the callbacks stay silent. A new thread keeps the coupon call off the UI
		// thread.
		if (MiscUtils.isInUi()) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					doTaskCounpon(response);
				}
			}).start();
		} else {
			doTaskCounpon(response);
		}
	}

	@Override
	public void onException(String msg) {
		if (null != mListener) {
			mListener.onException(msg);
		}
	}
}
