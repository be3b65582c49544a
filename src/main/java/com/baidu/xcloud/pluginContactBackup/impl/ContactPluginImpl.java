/*
 * Contact backup plugin that forwards each backup, restore, listing and delete request to
 * AbstractPlugin.exec under the method's own name, wrapping the caller's callback in a matching
 * listener adapter. Unlike the cloud storage plugin, it does not catch a PluginException from exec
 * but throws it to the caller. onInit calls cancelBackup and then cancelRecover for the plugin's
 * account.
 */
package com.baidu.xcloud.pluginContactBackup.impl;

import android.content.Context;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.pluginContactBackup.BackupDeleteCallBack;
import com.baidu.xcloud.pluginContactBackup.BackupListCallBack;
import com.baidu.xcloud.pluginContactBackup.BackupModel;
import com.baidu.xcloud.pluginContactBackup.DeviceListCallBack;
import com.baidu.xcloud.pluginContactBackup.ProgressCallBack;
import com.baidu.xcloud.pluginManagement.AbstractPlugin;
import com.baidu.xcloud.pluginManagement.PluginException;

public class ContactPluginImpl extends AbstractPlugin implements ContactPlugin, ContactBackupService {

	static final Logger logger = LoggerFactory.getLogger("ContactPluginImpl");

	public ContactPluginImpl(Context context, AccountInfo accountInfo, String appPackage, String sdkPackage, String entranceClass) {
		super(context, accountInfo, appPackage, sdkPackage, entranceClass);
	}

	@Override
	protected void onInit() {
		try {
			// Both cancels share one try block, so if cancelBackup throws, cancelRecover is
			// skipped; the exception is only printed, and the debug line below is still logged.
			this.cancelBackup(this.getAccountInfo());
			this.cancelRecover(this.getAccountInfo());
		} catch (PluginException e) {
			e.printStackTrace();
		}
		logger.debug("onUpdate--> cancel contact backup and recover!");
	}

	@Override
	public void backup(AccountInfo accountInfo, ProgressCallBack callBack) throws PluginException {
		// A new adapter is made per call, so each request reports to its own callback.
		this.exec("backup", accountInfo, new ProgressListenerAdapter(callBack));
	}

	@Override
	public void cancelBackup(AccountInfo accountInfo) throws PluginException {
		// cancelBackup and cancelRecover take no callback; their only failure signal is the thrown
		// PluginException.
		this.exec("cancelBackup", accountInfo);
	}

	@Override
	public void cancelRecover(AccountInfo accountInfo) throws PluginException {
		this.exec("cancelRecover", accountInfo);
	}

	@Override
	public void recoverWithOverride(AccountInfo accountInfo, BackupModel backupInfo, ProgressCallBack callBack)
			throws PluginException {
		this.exec("recoverWithOverride", accountInfo, backupInfo, new ProgressListenerAdapter(callBack));
	}

	@Override
	public void recoverWithoutOverride(AccountInfo accountInfo, BackupModel backupInfo, ProgressCallBack callBack)
			throws PluginException {
		this.exec("recoverWithoutOverride", accountInfo, backupInfo, new ProgressListenerAdapter(callBack));
	}

	@Override
	public void recoverWithFilter(AccountInfo accountInfo, BackupModel backupInfo, ProgressCallBack callBack)
			throws PluginException {
		this.exec("recoverWithFilter", accountInfo, backupInfo, new ProgressListenerAdapter(callBack));
	}

	@Override
	public void getBackupList(AccountInfo accountInfo, BackupListCallBack callBack, String deviceId)
			throws PluginException {
		// Here the adapter comes before deviceId, so the callback is not the last argument passed
		// to exec.
		this.exec("getBackupList", accountInfo, new BackupListListenerAdapter(callBack), deviceId);
	}

	@Override
	public void getBackupDeviceList(AccountInfo accountInfo, DeviceListCallBack callBack) throws PluginException {
		this.exec("getBackupDeviceList", accountInfo, new DeviceListListenerAdapter(callBack));
	}

	@Override
	public void deleteBackup(AccountInfo accountInfo, String[] backupIdArr, BackupDeleteCallBack callBack)
			throws PluginException {
		this.exec("deleteBackup", accountInfo, backupIdArr, new BackupDeleteListenerAdapter(callBack));
	}
}
