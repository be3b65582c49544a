/*
 * PluginCallback that starts the spam-call listener on a loaded AntiSpamPlugin, using the stored
 * account and SpamCallCallBack. onLoad casts the loaded object and runs the start. Plugin failures
 * are turned into an xcloud error on the callback.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class SpamCallListenerTask implements PluginCallback {
	final AntiSpamManager owner;
	final AccountInfo accountInfo;
	final SpamCallCallBack spamCallBack;

	SpamCallListenerTask(AntiSpamManager owner, AccountInfo accountInfo,
			SpamCallCallBack callBack) {
		this.owner = owner;
		this.accountInfo = accountInfo;
		spamCallBack = callBack;
	}

	/**
	 * Returns false in both the success and the failure path.
	 */
	public boolean startSpamCallListener(AntiSpamPlugin antiSpamPlugin) {
		try {
			antiSpamPlugin.initSpamCallListener(accountInfo, spamCallBack);
		} catch (PluginException e) {
			e.printStackTrace();
			// Passes the plugin's error code to the callback so the requester hears about the
			// failure.
			onXcloudError(e.getErrorCode());
		}
		return false;
	}

	@Override
	public boolean onLoad(Object object) {
		return startSpamCallListener((AntiSpamPlugin) object);
	}

	@Override
	public void onXcloudError(int error) {
		// If the callback's process is gone, the RemoteException is printed and dropped.
		try {
			spamCallBack.onXcloudError(error);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
