/*
 * Deferred recovery request that overrides existing contacts: it keeps the account, backup model
 * and progress callback until onLoad delivers the loaded service, then calls recoverWithOverride.
 * A PluginException is turned into onXcloudError on the same progress callback.
 */
package com.baidu.xcloud.pluginContactBackup;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginContactBackup.impl.ContactBackupService;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

/**
 * 插件加载后执行恢复联系人任务（覆盖）
 */
class RecoverWithOverrideTask implements PluginCallback{
	final ContactBackupServiceBinder owner;
	final AccountInfo accountInfo;
	final BackupModel backupModel;
	final ProgressCallBack progressCallBack;
	
	RecoverWithOverrideTask(ContactBackupServiceBinder owner,
			AccountInfo accountInfo, BackupModel backupModel,
			ProgressCallBack progressCallBack) {
		this.owner = owner;
		this.accountInfo = accountInfo;
		this.backupModel = backupModel;
		this.progressCallBack = progressCallBack;
	}

	/**
	 * Returns false on both paths; exceptions other than PluginException are not caught and
	 * propagate out of onLoad.
	 */
	public boolean runRecoverWithOverride(ContactBackupService service){
		try {
			service.recoverWithOverride(accountInfo, backupModel, progressCallBack);
		} catch (PluginException e) {
			e.printStackTrace();
			onXcloudError(e.getErrorCode());
		}
		return false;
	}
	
	@Override
	public boolean onLoad(Object obj) {
		return runRecoverWithOverride((ContactBackupService)obj);
	}

	@Override
	public void onXcloudError(int errorcode) {
		try {
			// A RemoteException, such as when the caller's process has gone, is printed and
			// swallowed so the error path does not throw.
			progressCallBack.onXcloudError(errorcode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

}
