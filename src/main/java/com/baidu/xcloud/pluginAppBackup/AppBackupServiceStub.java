/*
 * Serves the app backup binder interface by turning each incoming request into a one-shot task
 * object and handing it, with the caller's account, to a shared PluginSession. No backup logic
 * runs here. Each task's onLoad expects an AppBackupApi, passes its stored arguments and callback
 * to the matching method on it, and sends any PluginException code back to the caller's callback.
 * The only state shared across calls is the session built in the constructor, so it exists before
 * any request method can run.
 */
package com.baidu.xcloud.pluginAppBackup;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAppBackup.impl.AppBackupApi;
import com.baidu.xcloud.pluginAppBackup.impl.AppBackupImpl;
import com.baidu.xcloud.pluginManagement.PluginService;
import com.baidu.xcloud.pluginManagement.PluginSession;

import java.util.List;

/**
 * Every override below has one shape: build a new task holding the arguments, then call connect.
 * Nothing is returned to the caller, so results and errors reach it only through the callbacks it
 * supplied.
 */
class AppBackupServiceStub extends IPluginAppBackupStub {
    final PluginAppBackupService service;
    /**
     * Created once in the constructor and reused by every request method. Its type parameter is
     * AppBackupApi, the type each task casts to in onLoad.
     */
    private PluginSession<AppBackupApi> pluginLoader;

    public AppBackupServiceStub(PluginAppBackupService service, PluginService pluginService) {
        super();
        this.service = service;
        // Built from the plugin service, the implementation class AppBackupImpl and a
        // package-style name string, all passed through as given.
        pluginLoader = new PluginSession<AppBackupApi>(pluginService,
                    AppBackupImpl.class, "com.baidu.xcloud.appbackup");
    }

    @Override
    public void startGetBackupList(AccountInfo accountInfo,
            final BackupListCallback callback) {
        pluginLoader.connect(accountInfo, new BackupListTask(this, accountInfo, callback));
    }

    @Override
    public void getMyProgress(AccountInfo accountInfo,
            final ProgressListCallback callback) {
        pluginLoader.connect(accountInfo, new GetMyProgressTask(this, accountInfo, callback));
    }

    @Override
    public void getBackupProgressAppDetail(AccountInfo accountInfo,
            final ProgressInfo progressInfo, final OnProgressLocalAppCallback callback) {
        // The ProgressInfo and callback are stored on the task and reach
        // getBackupProgressAppDetail on the API unchanged. The restore variant below does the same
        // with a rich-app callback.
        pluginLoader.connect(accountInfo, new BackupProgressDetailTask(this, accountInfo, progressInfo, callback));
    }

    @Override
    public void getRestoreProgressAppDetail(AccountInfo accountInfo,
            final ProgressInfo progressInfo,
            final OnProgressRichAppCallback callback) {
        pluginLoader.connect(accountInfo, new RestoreProgressDetailTask(this, accountInfo, progressInfo, callback));
    }


    @Override
    public void getLocalApps(AccountInfo accountInfo,
            final LocalAppListCallback callback) {
        pluginLoader.connect(accountInfo, new GetLocalAppsTask(this, accountInfo, callback));
    }

    @Override
    public void startGetAppDetail(AccountInfo accountInfo,
            final String packageName, final boolean forceRefresh,
            final AppListCallback callback) {
        // packageName and forceRefresh are stored as given. Nothing here checks for a null or
        // empty package name.
        pluginLoader.connect(accountInfo,
                new GetAppDetailTask(this, accountInfo, packageName, forceRefresh, callback));
    }

    @Override
    public void startGetQuotaDetail(AccountInfo accountInfo,
            QuotaCallback callback) {
        pluginLoader.connect(accountInfo, new GetQuotaDetailTask(this, accountInfo, callback));
    }

    @Override
    public void getRestoreStorePath(AccountInfo accountInfo,
            final StorePathCallback callback) {
        pluginLoader.connect(accountInfo, new StorePathTask(this, accountInfo, callback));
    }

    @Override
    public void setRestoreStorePath(AccountInfo accountInfo,
            String path, StorePathCallback callback) {
        // Same call shape as getRestoreStorePath, but the task also carries the new path. The path
        // is not checked here.
        pluginLoader.connect(accountInfo, new RestoreStorePathTask(this, accountInfo, path, callback));

    }

    @Override
    public void doBackup(AccountInfo accountInfo,
            List<LocalAppInfo> appInfoList, final OnProgressCallback callback) {
        // The List<LocalAppInfo> is held by BackupTask as a raw List and given to doBackup as the
        // same object.
        pluginLoader.connect(accountInfo, new BackupTask(this, accountInfo, appInfoList, callback));

    }

    @Override
    public void doRestore(AccountInfo accountInfo,
            String progressId, List<RichAppInfo> appList, final OnProgressCallback callback) {
        // The String progressId is stored in RestoreTask's backupId field and becomes doRestore's
        // second argument. For example, an id "42" reaches the API as backupId "42".
        pluginLoader.connect(accountInfo, new RestoreTask(this, accountInfo, progressId, appList, callback));
    }

    @Override
    public void initLocalAppsMd5(AccountInfo accountInfo,
            final IIQueryAppsMd5 queryAppsMd5, final OnMd5ProgressCallback callback) {
        pluginLoader.connect(accountInfo, new InitLocalAppsMd5Task(this, accountInfo, queryAppsMd5, callback));
    }

    @Override
    public void doPause(AccountInfo accountInfo, long progressId) {
        // Pause and cancel take only an account and a numeric progress id, with no callback
        // argument.
        pluginLoader.connect(accountInfo, new PauseTask(this, accountInfo, progressId));
    }

    @Override
    public void doResume(AccountInfo accountInfo, long progressId,
            final OnProgressCallback callback) {
        pluginLoader.connect(accountInfo, new ResumeTask(this, accountInfo, progressId, callback));
    }

    @Override
    public void doDelete(AccountInfo accountInfo, List<String> progressList, final OnProgressCallback callback) {
        pluginLoader.connect(accountInfo, new DeleteTask(this, accountInfo, progressList, callback));
    }

    @Override
    public void doCancel(AccountInfo accountInfo, long progressId) {
        pluginLoader.connect(accountInfo, new CancelTask(this, accountInfo, progressId));
    }


 }
