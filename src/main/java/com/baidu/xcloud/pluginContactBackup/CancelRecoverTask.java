/*
 * Plugin-load callback that, once the plugin manager hands over the loaded service object, asks it
 * to cancel contact recovery for the account captured at construction.
 */
package com.baidu.xcloud.pluginContactBackup;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginContactBackup.impl.ContactBackupService;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

/**
 * 插件加载后执行取消恢复联系人任务
 */
class CancelRecoverTask implements PluginCallback{
	final ContactBackupServiceBinder owner;
	final AccountInfo accountInfo;
	CancelRecoverTask(ContactBackupServiceBinder owner,
			AccountInfo accountInfo) {
		this.owner = owner;
		this.accountInfo = accountInfo;
	}

	/**
	 * Forwards the stored account to cancelRecover. A PluginException is only printed and not
	 * reported to anyone, and false is returned whether or not the call threw.
	 */
	public boolean runCancelRecover(ContactBackupService service){
		try {
			service.cancelRecover(accountInfo);
		} catch (PluginException e) {
			e.printStackTrace();
		}
		return false;
	}
	@Override
	public boolean onLoad(Object obj) {
		return runCancelRecover((ContactBackupService)obj);
	}

	@Override
	public void onXcloudError(int errorcode) {
	}
}
