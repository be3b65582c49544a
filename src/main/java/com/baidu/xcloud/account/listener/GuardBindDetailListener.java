/*
 * Wraps a BindDetailListener so that a null target or anything it throws is logged instead of
 * reaching the caller. Each callback first checks the wrapped listener for null. It then calls the
 * listener inside a try that catches Throwable, logs the localized message and prints the stack
 * trace.
 */
package com.baidu.xcloud.account.listener;

import com.baidu.xcloud.account.BaiduOAuthResponse;
import com.baidu.xcloud.account.BindDetailListener;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;

public class GuardBindDetailListener implements BindDetailListener {
	private static final IAccountLogger mLogger = AccountLoggerFactory
			.getLogger(GuardBindDetailListener.class.getSimpleName());
	private final BindDetailListener extListener;

	public GuardBindDetailListener(BindDetailListener extListener) {
		this.extListener = extListener;
	}

	@Override
	public void onBindResult(BaiduOAuthResponse response) {
		if (null == this.extListener) {
			mLogger.e("argument listener is null!");
		} else {
			try {
				extListener.onBindResult(response);
			} catch (Throwable e) {
				mLogger.e(e.getLocalizedMessage());
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onException(String msg) {
		if (null == this.extListener) {
			mLogger.e("argument listener is null!");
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
