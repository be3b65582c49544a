/*
 * Plugin callback that asks the loaded ContactPlugin to cancel the backup for the stored account.
 */
package com.baidu.xcloud.pluginContactBackup;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginContactBackup.impl.ContactPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class CancelBackupTask implements PluginCallback {
	final ContactBackupServiceBinder owner;
	final AccountInfo info;

	CancelBackupTask(ContactBackupServiceBinder owner, AccountInfo accountInfo) {
		this.owner = owner;
		this.info = accountInfo;
	}

	public boolean runCancelBackup(ContactPlugin service) {
		try {
			service.cancelBackup(info);
		} catch (PluginException e) {
			// No callback is held, so a failed cancel is only printed and the caller is never
			// told.
			e.printStackTrace();
		}

		return false;
	}

	@Override
	public boolean onLoad(Object plugin) {
		return runCancelBackup((ContactPlugin) plugin);
	}

	/**
	 * Errors routed to this task are discarded.
	 */
	@Override
	public void onXcloudError(int error) {
	}
}
