/*
 * Deferred request for the backup list of one device: it holds the account, callback and device id
 * until onLoad supplies the loaded service, then calls getBackupList with them. A PluginException
 * goes back to the caller through the callback's onXcloudError.
 */
package com.baidu.xcloud.pluginContactBackup;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginContactBackup.impl.ContactBackupService;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

/**
 * 插件加载后获取指定设备的联系人备份列表
 */
class GetBackupListTask implements PluginCallback{
	final ContactBackupServiceBinder owner;
	final AccountInfo accountInfo;
	final BackupListCallBack backupListCallBack;
	final String deviceId;
	GetBackupListTask(ContactBackupServiceBinder owner,
			AccountInfo accountInfo, BackupListCallBack backupListCallBack,
			String deviceId) {
		this.owner = owner;
		this.accountInfo = accountInfo;
		this.backupListCallBack = backupListCallBack;
		this.deviceId = deviceId;
	}
	
	/**
	 * Returns false on both paths; exceptions other than PluginException are not caught here and
	 * propagate out of onLoad.
	 */
	public boolean runGetBackupList(ContactBackupService service){
		try {
			service.getBackupList(accountInfo, backupListCallBack, deviceId);
		} catch (PluginException e) {
			e.printStackTrace();
			onXcloudError(e.getErrorCode());
		}
		return false;
	}
	
	@Override
	public boolean onLoad(Object obj) {
		return runGetBackupList((ContactBackupService)obj);
	}

	@Override
	public void onXcloudError(int errorcode) {
		// A RemoteException, such as when the caller's process has died, is printed and swallowed
		// so error reporting itself cannot throw.
		try {
			backupListCallBack.onXcloudError(errorcode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
