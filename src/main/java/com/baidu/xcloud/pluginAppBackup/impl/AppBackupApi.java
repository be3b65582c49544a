/*
 * Declares the app-backup operations a caller can request for an account: listing backups and
 * quota, backing up, restoring and deleting apps, tracking and controlling jobs, hashing local
 * apps, and reading or setting the restore store path. Every method takes the AccountInfo first,
 * may throw PluginException and returns nothing. Results come back through the callback argument,
 * except for doCancel and doPause, which take no callback.
 */
package com.baidu.xcloud.pluginAppBackup.impl;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAppBackup.AppListCallback;
import com.baidu.xcloud.pluginAppBackup.BackupListCallback;
import com.baidu.xcloud.pluginAppBackup.IIQueryAppsMd5;
import com.baidu.xcloud.pluginAppBackup.LocalAppInfo;
import com.baidu.xcloud.pluginAppBackup.LocalAppListCallback;
import com.baidu.xcloud.pluginAppBackup.OnMd5ProgressCallback;
import com.baidu.xcloud.pluginAppBackup.OnProgressCallback;
import com.baidu.xcloud.pluginAppBackup.OnProgressLocalAppCallback;
import com.baidu.xcloud.pluginAppBackup.OnProgressRichAppCallback;
import com.baidu.xcloud.pluginAppBackup.ProgressInfo;
import com.baidu.xcloud.pluginAppBackup.ProgressListCallback;
import com.baidu.xcloud.pluginAppBackup.QuotaCallback;
import com.baidu.xcloud.pluginAppBackup.RichAppInfo;
import com.baidu.xcloud.pluginAppBackup.StorePathCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

import java.util.List;

public interface AppBackupApi {

	void startGetBackupList(AccountInfo accountInfo,
			BackupListCallback backupListCallback) throws PluginException;

	void startGetQuotaDetail(AccountInfo accountInfo, QuotaCallback quotaCallback) throws PluginException;

	void getBackupProgressAppDetail(AccountInfo accountInfo, ProgressInfo progress,
			OnProgressLocalAppCallback onProgressLocalAppCb) throws PluginException;

	void getRestoreProgressAppDetail(AccountInfo accountInfo, ProgressInfo progress,
			OnProgressRichAppCallback onProgressRichAppCb) throws PluginException;

	void getMyProgress(AccountInfo accountInfo, ProgressListCallback progressListCallback) throws PluginException;

	/**
	 * Cancel and pause name the job by a long backupId, while startGetAppDetail and doRestore take
	 * the id as a String.
	 */
	void doCancel(AccountInfo accountInfo, long backupId) throws PluginException;

	void doPause(AccountInfo accountInfo, long backupId) throws PluginException;

	/**
	 * Resuming takes an OnProgressCallback, while doCancel and doPause take no callback at all.
	 */
	void doResume(AccountInfo accountInfo, long backupId, OnProgressCallback onProgressCallback) throws PluginException;

	void startGetAppDetail(AccountInfo accountInfo, String backupId,
			boolean isDelete, AppListCallback appListCallback) throws PluginException;

	void getLocalApps(AccountInfo accountInfo, LocalAppListCallback localAppListCb) throws PluginException;

	/**
	 * doRestore works from RichAppInfo entries inside one named backup, while doBackup below takes
	 * LocalAppInfo entries and no backup id.
	 */
	void doRestore(AccountInfo accountInfo, String backupId, List<RichAppInfo> list,
			OnProgressCallback onProgressCallback) throws PluginException;

	void doBackup(AccountInfo accountInfo, List<LocalAppInfo> list,
			OnProgressCallback onProgressCallback) throws PluginException;;

	void doDelete(AccountInfo accountInfo, List<String> list,
			OnProgressCallback onProgressCallback) throws PluginException;;

	void initLocalAppsMd5(AccountInfo accountInfo, IIQueryAppsMd5 iQueryAppsMd5,
			OnMd5ProgressCallback progressCallback) throws PluginException;;

	/**
	 * Both store-path methods report through a StorePathCallback; setRestoreStorePath also takes
	 * the new path string.
	 */
	void getRestoreStorePath(AccountInfo accountInfo, StorePathCallback callback) throws PluginException;;

	void setRestoreStorePath(AccountInfo accountInfo, String storePath,
			StorePathCallback callback)  throws PluginException;;

}
