/*
 * Adapts each AppBackupApi call to the inherited exec method. Every public method passes three
 * things to exec: the operation's name as a string, its arguments in declared order, and, where
 * the caller gave a callback, a wrapper built from that callback and this plugin. The wrappers in
 * this package relay each result back to the caller's callback. When that callback throws a
 * RemoteException, they log it instead of rethrowing it. Apart from the static logger, the class
 * declares no fields, so any state lives in AbstractPlugin.
 */
package com.baidu.xcloud.pluginAppBackup.impl;

import android.content.Context;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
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
import com.baidu.xcloud.pluginManagement.AbstractPlugin;
import com.baidu.xcloud.pluginManagement.PluginException;

import java.util.List;

/**
 * Every name string passed to exec matches the Java method it is called from. Renaming a method
 * without changing its string therefore leaves exec receiving the old name.
 */
public class AppBackupImpl extends AbstractPlugin implements AppBackupApi {

    /**
     * The logger is static, so each wrapper's backupImpl.logger reads this single logger no matter
     * which AppBackupImpl instance it holds.
     */
    static final Logger logger = LoggerFactory.getLogger("AppBackupImpl");

    /**
     * All five values go straight to AbstractPlugin; this class adds nothing to construction.
     */
    public AppBackupImpl(Context context, AccountInfo accountInfo, String appPackage, String sdkPackage,
            String entranceClass) {
        super(context, accountInfo, appPackage, sdkPackage, entranceClass);
    }

    /**
     * There is nothing to prepare, because this class keeps no fields of its own to initialise.
     */
    @Override
    protected void onInit() {
    }

    /**
     * There is nothing to release, because this class owns no resources of its own.
     */
    @Override
    protected void onDestroy() {
    }

    /**
     * The callback is wrapped in a BackupProgressCallbackWrapper tied to this plugin. Any
     * PluginException can only come from exec and reaches the caller unchanged.
     */
    @Override
    public void doBackup(AccountInfo accountInfo, List<LocalAppInfo> appInfoList, OnProgressCallback callback) throws PluginException {
        exec("doBackup", accountInfo, appInfoList, new BackupProgressCallbackWrapper(this, callback));
    }

    /**
     * No callback is taken, so the long progressId alone identifies the task. The progress
     * wrappers hand a long of the same name to callers through onStart.
     */
    @Override
    public void doCancel(AccountInfo accountInfo, long progressId) throws PluginException {
        exec("doCancel", accountInfo, progressId);
    }

    /**
     * Deletion reports through the same OnProgressCallback type as backup, but via its own
     * DeleteProgressCallbackWrapper.
     */
    @Override
    public void doDelete(AccountInfo accountInfo, List<String> md5List, OnProgressCallback callback) throws PluginException {
        exec("doDelete", accountInfo, md5List, new DeleteProgressCallbackWrapper(this, callback));
    }

    /**
     * Like doCancel, this passes the progressId alone, with no result callback.
     */
    @Override
    public void doPause(AccountInfo accountInfo, long progressId) throws PluginException {
        exec("doPause", accountInfo, progressId);
    }

    /**
     * Arguments reach exec in this method's parameter order, with the callback replaced by its
     * RestoreProgressCallbackWrapper.
     */
    @Override
    public void doRestore(AccountInfo accountInfo, String backupMd5, List<RichAppInfo> appInfoList, OnProgressCallback callback)
            throws PluginException {
        exec("doRestore", accountInfo, backupMd5, appInfoList, new RestoreProgressCallbackWrapper(this, callback));
    }

    @Override
    public void doResume(AccountInfo accountInfo, long progressId, OnProgressCallback callback) throws PluginException {
        // A new ResumeProgressCallbackWrapper is built on every call around the callback given
        // here. It is distinct from any wrapper made earlier by doBackup or doRestore.
        ResumeProgressCallbackWrapper resumeProgressCallbackWrapper = new ResumeProgressCallbackWrapper(this, callback);
        exec("doResume", accountInfo, progressId, resumeProgressCallbackWrapper);
    }

    /**
     * The ProgressInfo is handed on as given, and the detail comes back as LocalProgressAppInfo
     * items.
     */
    @Override
    public void getBackupProgressAppDetail(AccountInfo accountInfo, ProgressInfo progressInfo, OnProgressLocalAppCallback callback)
            throws PluginException {
        exec("getBackupProgressAppDetail", accountInfo, progressInfo, new LocalProgressAppCallbackWrapper(this, callback));
    }

    /**
     * One wrapper serves both results of this call, onLocalAppAvailable and onCloudMatchAvailable.
     */
    @Override
    public void getLocalApps(AccountInfo accountInfo, LocalAppListCallback callback) throws PluginException {
        exec("getLocalApps", accountInfo, new LocalAppListCallbackWrapper(this, callback));
    }

    /**
     * Progress entries come back through ProgressListCallbackWrapper, whose single event carries
     * no ErrorBean.
     */
    @Override
    public void getMyProgress(AccountInfo accountInfo, ProgressListCallback callback) throws PluginException {
        exec("getMyProgress", accountInfo, new ProgressListCallbackWrapper(this, callback));
    }

    /**
     * This is the restore counterpart of getBackupProgressAppDetail; the callback goes into a
     * RichAppDetailCallbackForwarder built from this plugin.
     */
    @Override
    public void getRestoreProgressAppDetail(AccountInfo accountInfo, ProgressInfo progressInfo, OnProgressRichAppCallback callback)
            throws PluginException {
        exec("getRestoreProgressAppDetail", accountInfo, progressInfo, new RichAppDetailCallbackForwarder(this, callback));
    }

    /**
     * Reading the path uses StorePathCallbackWrapper, whereas setRestoreStorePath wraps the same
     * callback type in a StorePathCallbackForwarder.
     */
    @Override
    public void getRestoreStorePath(AccountInfo accountInfo, StorePathCallback callback) throws PluginException {
        exec("getRestoreStorePath", accountInfo, new StorePathCallbackWrapper(this, callback));
    }

    @Override
    public void initLocalAppsMd5(AccountInfo accountInfo, IIQueryAppsMd5 queryAppsMd5, OnMd5ProgressCallback callback)
            throws PluginException {
        exec("initLocalAppsMd5", accountInfo, queryAppsMd5, new Md5ProgressCallbackWrapper(this, callback));
    }

    /**
     * storePath goes to exec between the account and the forwarder, unchanged.
     */
    @Override
    public void setRestoreStorePath(AccountInfo accountInfo, String storePath, StorePathCallback callback) throws PluginException {
        exec("setRestoreStorePath", accountInfo, storePath, new StorePathCallbackForwarder(this, callback));
    }

    @Override
    public void startGetAppDetail(AccountInfo accountInfo, String backupMd5, boolean refresh, AppListCallback callback) throws PluginException {
        // refresh is handed on as received; this method does not act on it.
        AppListCallbackWrapper appListCallbackWrapper = new AppListCallbackWrapper(this, callback);
        exec("startGetAppDetail", accountInfo, backupMd5, refresh, appListCallbackWrapper);
    }

    @Override
    public void startGetBackupList(AccountInfo accountInfo, BackupListCallback callback) throws PluginException {
        // The backup list comes back paired with an ErrorBean through BackupListCallbackWrapper.
        exec("startGetBackupList", accountInfo, new BackupListCallbackWrapper(this, callback));
    }

    @Override
    public void startGetQuotaDetail(AccountInfo accountInfo, QuotaCallback callback) throws PluginException {
        // The quota figures come back through QuotaCallbackWrapper as four longs plus an
        // ErrorBean.
        exec("startGetQuotaDetail", accountInfo, new QuotaCallbackWrapper(this, callback));
    }
}
