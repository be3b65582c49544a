/*
 * Plugin callback that runs a contact backup. onLoad casts the plugin it is given to ContactPlugin
 * and calls backup with the stored account and the caller's ProgressCallBack. A PluginException is
 * reduced to its error code and forwarded to the caller's onXcloudError.
 */
package com.baidu.xcloud.pluginContactBackup;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginContactBackup.impl.ContactPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class BackupTask implements PluginCallback {
	final ContactBackupServiceBinder owner;
	final AccountInfo info;
	final ProgressCallBack callBack;

	BackupTask(ContactBackupServiceBinder owner, AccountInfo accountInfo, ProgressCallBack callBack) {
		this.owner = owner;
		this.info = accountInfo;
		this.callBack = callBack;
	}

	public boolean runBackup(ContactPlugin service) {
		try {
			service.backup(info, callBack);
		} catch (PluginException e) {
			e.printStackTrace();
			onXcloudError(e.getErrorCode());
		}

		// Returns false whether the backup call succeeded or threw.
		return false;
	}

	@Override
	public boolean onLoad(Object plugin) {
		return runBackup((ContactPlugin) plugin);
	}

	@Override
	public void onXcloudError(int error) {
		try {
			// A RemoteException while reaching the caller is only printed, so the error code is
			// then lost.
			callBack.onXcloudError(error);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
