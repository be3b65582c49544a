/*
 * Forwards each of the three OAuthListener callbacks to the wrapped listener, logging "listener is
 * null!" when none was given. Every forwarded call sits in a try that catches Throwable. An
 * exception or error from the external listener is therefore logged with its stack trace and never
 * unwinds into the code that reported the event.
 */
package com.baidu.xcloud.account.listener;

import com.baidu.xcloud.account.BaiduOAuthResponse;
import com.baidu.xcloud.account.OAuthListener;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;

/**
 * 防止第三方调用OAuthListener时抛出异常导致错误，执行SDK异常分支
 */
public class GuardOAuthListener implements OAuthListener {
	/**
	 * Static, so every instance shares the one logger the factory cached for this class name.
	 */
	private static final IAccountLogger mLogger = AccountLoggerFactory
			.getLogger(GuardOAuthListener.class.getSimpleName());
	private final OAuthListener extListener;

	public GuardOAuthListener(OAuthListener extListener) {
		this.extListener = extListener;
	}

	@Override
	public void onCancel() {
		if (null == this.extListener) {
			mLogger.e("listener is null!");
		} else {
			try {
				extListener.onCancel();
			} catch (Throwable e) {
				mLogger.e(e.getLocalizedMessage());
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onComplete(BaiduOAuthResponse response) {
		if (null == this.extListener) {
			mLogger.e("listener is null!");
		} else {
			try {
				// The response is passed on unchanged; this wrapper adds no state of its own.
				extListener.onComplete(response);
			} catch (Throwable e) {
				mLogger.e(e.getLocalizedMessage());
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onException(String msg) {
		if (null == this.extListener) {
			mLogger.e("listener is null!");
		} else {
			try {
				extListener.onException(msg);
			} catch (Throwable e) {
				mLogger.e(e.getLocalizedMessage());
				e.printStackTrace();
			}
		}
	}

}
