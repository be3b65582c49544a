/*
 * Deferred request for the list of devices that hold backups. The stored account and callback are
 * passed to the service when onLoad delivers it. A PluginException is reported through the
 * callback's onXcloudError with the exception's error code.
 */
package com.baidu.xcloud.pluginContactBackup;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginContactBackup.impl.ContactBackupService;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

/**
 * 插件加载后获取已备份的设备列表
 */
class GetBackupDeviceListTask implements PluginCallback{
	final ContactBackupServiceBinder owner;
	final AccountInfo accountInfo;
	final DeviceListCallBack deviceListCallBack;

	GetBackupDeviceListTask(ContactBackupServiceBinder owner,
			AccountInfo accountInfo, DeviceListCallBack deviceListCallBack) {
		this.owner = owner;
		this.accountInfo = accountInfo;
		this.deviceListCallBack = deviceListCallBack;
	}
	
	/**
	 * Returns false whether or not the service call threw; exceptions other than PluginException
	 * propagate out of onLoad.
	 */
	public boolean runGetBackupDeviceList(ContactBackupService service){
		try {
			service.getBackupDeviceList(accountInfo, deviceListCallBack);
		} catch (PluginException e) {
			e.printStackTrace();
			onXcloudError(e.getErrorCode());
		}
		return false;
	}

	@Override
	public boolean onLoad(Object obj) {
		return runGetBackupDeviceList((ContactBackupService)obj);
	}

	@Override
	public void onXcloudError(int errorcode) {
		// A RemoteException from the callback is printed and swallowed so it cannot escape the
		// error path.
		try {
			deviceListCallBack.onXcloudError(errorcode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	
}
