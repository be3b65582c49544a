/*
 * Binder service contract for backing up local apps, restoring them from a backup, deleting
 * backups and managing running tasks. Every method takes the account it acts for. Each method that
 * produces data returns void and reports through a callback object passed in, so results can carry
 * an ErrorBean or an integer error code. doPause, doCancel and doResume address a task by a long
 * progressId, the same type that OnProgressCallback.onStart and ProgressInfo carry.
 * initLocalAppsMd5 hands the service an IIQueryAppsMd5 it can call to look up an Md5Info by file
 * path.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.IInterface;

import com.baidu.xcloud.account.AccountInfo;

import java.util.List;

public interface IPluginAppBackup extends IInterface {
    void doBackup(AccountInfo accountInfo, List<LocalAppInfo> list, OnProgressCallback onProgressCallback);

    void doCancel(AccountInfo accountInfo, long progressId);

    void doDelete(AccountInfo accountInfo, List<String> list, OnProgressCallback onProgressCallback);

    void doPause(AccountInfo accountInfo, long progressId);

    void doRestore(AccountInfo accountInfo, String backupId, List<RichAppInfo> list, OnProgressCallback onProgressCallback);

    void doResume(AccountInfo accountInfo, long progressId, OnProgressCallback onProgressCallback);

    void getBackupProgressAppDetail(AccountInfo accountInfo, ProgressInfo progressInfo, OnProgressLocalAppCallback onProgressLocalAppCallback);

    void getLocalApps(AccountInfo accountInfo, LocalAppListCallback localAppListCallback);

    void getMyProgress(AccountInfo accountInfo, ProgressListCallback progressListCallback);

    void getRestoreProgressAppDetail(AccountInfo accountInfo, ProgressInfo progressInfo, OnProgressRichAppCallback onProgressRichAppCallback);

    void getRestoreStorePath(AccountInfo accountInfo, StorePathCallback storePathCallback);

    void initLocalAppsMd5(AccountInfo accountInfo, IIQueryAppsMd5 queryAppsMd5, OnMd5ProgressCallback onMd5ProgressCallback);

    void setRestoreStorePath(AccountInfo accountInfo, String storePath, StorePathCallback storePathCallback);

    void startGetAppDetail(AccountInfo accountInfo, String backupId, boolean refresh, AppListCallback appListCallback);

    void startGetBackupList(AccountInfo accountInfo, BackupListCallback backupListCallback);

    void startGetQuotaDetail(AccountInfo accountInfo, QuotaCallback quotaCallback);
}
