/*
 * Plugin-side contract for restoring an account's contacts from a backup, listing backups and the
 * devices that hold them, and deleting backups. Every method returns void, so all results reach
 * the caller only through the callback it passes in. Any method may instead fail at once with
 * PluginException.
 */
package com.baidu.xcloud.pluginContactBackup.impl;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginContactBackup.BackupDeleteCallBack;
import com.baidu.xcloud.pluginContactBackup.BackupListCallBack;
import com.baidu.xcloud.pluginContactBackup.BackupModel;
import com.baidu.xcloud.pluginContactBackup.DeviceListCallBack;
import com.baidu.xcloud.pluginContactBackup.ProgressCallBack;
import com.baidu.xcloud.pluginManagement.PluginException;

/**
 * 联系人恢复、备份列表与删除的插件接口
 */
public interface ContactBackupService {
	void cancelRecover(AccountInfo accountInfo) throws PluginException;

	/**
	 * The three recover methods take identical arguments and differ only in which restore variant
	 * they name.
	 */
	void recoverWithOverride(AccountInfo accountInfo, BackupModel backupInfo, ProgressCallBack callBack) throws PluginException;

	void recoverWithoutOverride(AccountInfo accountInfo, BackupModel backupInfo, ProgressCallBack callBack) throws PluginException;

	void recoverWithFilter(AccountInfo accountInfo, BackupModel backupInfo, ProgressCallBack callBack) throws PluginException;

	void getBackupList(AccountInfo accountInfo, BackupListCallBack callBack, String deviceId) throws PluginException;

	void getBackupDeviceList(AccountInfo accountInfo, DeviceListCallBack callBack) throws PluginException;

	/**
	 * Several backups can be removed in one call; a single callback reports one outcome for the
	 * whole array.
	 */
	void deleteBackup(AccountInfo accountInfo, String[] backupIdArr, BackupDeleteCallBack callBack) throws PluginException;
}
