/*
 * Deferred delete-backup request: it keeps the account, backup names and remote callback until the
 * plugin manager calls onLoad with the loaded service, then forwards them. A PluginException from
 * the service becomes an onXcloudError call on the same callback, so the caller hears about that
 * failure through the channel it already listens on.
 */
package com.baidu.xcloud.pluginContactBackup;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginContactBackup.impl.ContactBackupService;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

/**
 * 插件加载后执行删除备份任务
 */
class DeleteBackupTask implements PluginCallback{
	final ContactBackupServiceBinder owner;
	final AccountInfo accountInfo;
	final String[] backupNames;
	final BackupDeleteCallBack deleteCallBack;
	
	DeleteBackupTask(ContactBackupServiceBinder owner,
			AccountInfo accountInfo, String[] backupNames,
			BackupDeleteCallBack deleteCallBack) {
		this.owner = owner;
		this.accountInfo = accountInfo;
		this.backupNames = backupNames;
		this.deleteCallBack = deleteCallBack;
	}
	
	/**
	 * Returns false both when the call succeeds and when it throws a PluginException.
	 */
	public boolean runDeleteBackup(ContactBackupService service){
		try {
			service.deleteBackup(accountInfo, backupNames, deleteCallBack);
		} catch (PluginException e) {
			e.printStackTrace();
			onXcloudError(e.getErrorCode());
		}
		return false;
	}
	
	@Override
	public boolean onLoad(Object obj) {
		return runDeleteBackup((ContactBackupService)obj);
	}

	@Override
	public void onXcloudError(int errorcode) {
		// A RemoteException from the callback, such as when the caller's process is gone, is
		// printed and swallowed so it does not escape onLoad.
		try {
			deleteCallBack.onXcloudError(errorcode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
