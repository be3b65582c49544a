/*
 * Carries one backup request for a list of local apps. onLoad casts its argument to AppBackupApi
 * and calls doBackup with the stored account, list and progress callback. If that call throws
 * PluginException, the code is logged and forwarded to the callback's onXcloudError.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAppBackup.impl.AppBackupApi;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

import java.util.List;

class BackupTask implements PluginCallback {

    final AppBackupServiceStub owner;
    final AccountInfo accountInfo;
    /**
     * Raw list stored exactly as received from the stub, with no copy and no null check.
     */
    final List appList;
    final OnProgressCallback callback;

    BackupTask(AppBackupServiceStub owner, AccountInfo accountInfo, List appList, OnProgressCallback callback) {
        this.owner = owner;
        this.accountInfo = accountInfo;
        this.appList = appList;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(Object api) {
        // Only PluginException is caught in invokeDoBackup. A ClassCastException from this cast,
        // or any runtime exception from doBackup, passes to the caller.
        return invokeDoBackup((AppBackupApi)api);
    }

    public boolean invokeDoBackup(AppBackupApi api) {
        try {
            api.doBackup(accountInfo, appList, callback);
        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }
        // False is returned on success and on a caught error alike.
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        PluginAppBackupService.logger.error("void doBackup  error: " + errorCode);
        try {
            callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


}
