/*
 * Forwards IExpireListener results and exceptions to a wrapped listener. A missing listener is
 * logged, and any Throwable the listener throws is logged with its stack trace rather than passed
 * on to the caller.
 */
package com.baidu.xcloud.account.listener;

import com.baidu.xcloud.account.IExpireListener;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;

public class GuardIExpireListener implements IExpireListener {
	private static final IAccountLogger mLogger = AccountLoggerFactory
			.getLogger(GuardIExpireListener.class.getSimpleName());
	private final IExpireListener extListener;

	public GuardIExpireListener(IExpireListener extListener) {
		this.extListener = extListener;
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

	@Override
	public void onResult(boolean result) {
		if (null == this.extListener) {
			mLogger.e("argument listener is null!");
		} else {
			try {
				extListener.onResult(result);
			} catch (Throwable e) {
				mLogger.e(e.getLocalizedMessage());
				e.printStackTrace();
			}
		}
	}

}
