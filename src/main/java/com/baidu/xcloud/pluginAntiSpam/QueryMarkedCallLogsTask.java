/*
 * PluginCallback that runs a marked-stranger call-log query once the AntiSpamPlugin has loaded.
 * The stored account and callback are handed to the plugin, which delivers the results through
 * that callback. A PluginException is turned into an xcloud error on the same callback.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class QueryMarkedCallLogsTask implements PluginCallback {
	final AntiSpamManager owner;
	final AccountInfo accountInfo;
	final IAntiSpamCallCallBack callBack;

	QueryMarkedCallLogsTask(AntiSpamManager owner, AccountInfo accountInfo,
			IAntiSpamCallCallBack callBack) {
		this.owner = owner;
		this.accountInfo = accountInfo;
		this.callBack = callBack;
	}

	/**
	 * Always returns false, whether the plugin call succeeds or throws.
	 */
	public boolean queryMarkedCallLogs(AntiSpamPlugin antiSpamPlugin) {
		try {
			antiSpamPlugin.queryMarkedStrangercallLogs(accountInfo, callBack);
		} catch (PluginException e) {
			e.printStackTrace();
			// The error code from the PluginException is forwarded, so the remote caller gets a
			// failure notice instead of no answer.
			onXcloudError(e.getErrorCode());
		}
		return false;
	}

	@Override
	public boolean onLoad(Object object) {
		return queryMarkedCallLogs((AntiSpamPlugin) object);
	}

	@Override
	public void onXcloudError(int error) {
		// A RemoteException from an unreachable callback is only printed, so error reporting never
		// throws out of this method.
		try {
			callBack.onXcloudError(error);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
