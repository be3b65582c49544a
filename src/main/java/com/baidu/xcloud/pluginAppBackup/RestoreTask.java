/*
 * Carries one restore request. onLoad casts its argument to AppBackupApi and calls doRestore with
 * the stored account, backup id, app list and progress callback. A PluginException from that call
 * is logged with its code and passed to the callback's onXcloudError.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAppBackup.impl.AppBackupApi;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

import java.util.List;

class RestoreTask implements PluginCallback{
    final AppBackupServiceStub owner;
    final AccountInfo accountInfo;
    /**
     * Holds the String id the stub received as progressId, passed as doRestore's second argument.
     */
    final String backupId;
    /**
     * Raw list of apps to restore, stored as given and not checked.
     */
    final List appList;
    final OnProgressCallback callback;

    RestoreTask(AppBackupServiceStub owner, AccountInfo accountInfo, String backupId, List appList, OnProgressCallback callback) {
        this.owner = owner;
        this.accountInfo = accountInfo;
        this.backupId = backupId;
        this.appList = appList;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(Object api) {
        // A non-AppBackupApi argument throws ClassCastException here, and it is not caught.
        return invokeDoRestore((AppBackupApi)api);
    }

    public boolean invokeDoRestore(AppBackupApi api) {
        try {
            api.doRestore(accountInfo, backupId, appList, callback);
        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }
        // False is returned after both a completed call and a caught PluginException.
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        PluginAppBackupService.logger.error("void doRestore  error: " + errorCode);
        try {
            callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            // A failing callback is only printed, so the error ends here.
            e.printStackTrace();
        }
    }

}
