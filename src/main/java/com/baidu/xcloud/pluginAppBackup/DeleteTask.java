/*
 * Holds a delete request for a list of package names until onLoad supplies the AppBackupApi, then
 * runs doDelete with the caller's progress callback. A PluginException's error code is logged and
 * forwarded to that callback through onXcloudError.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;
import com.baidu.xcloud.pluginAppBackup.impl.AppBackupApi;

import java.util.List;

class DeleteTask implements PluginCallback {
    final AppBackupServiceStub manager;
    final AccountInfo account;
    final List packageNames;
    final OnProgressCallback progressCallback;

    DeleteTask(AppBackupServiceStub manager, AccountInfo account, List packageNames, OnProgressCallback progressCallback) {
        this.manager = manager;
        this.account = account;
        this.packageNames = packageNames;
        this.progressCallback = progressCallback;
    }

    public boolean callOperation(AppBackupApi operation) {
        try {
            operation.doDelete(account, packageNames, progressCallback);
        } catch (PluginException e) {
            e.printStackTrace();
            // Reports the failure to the client. If the client process is gone, the resulting
            // RemoteException is printed and dropped.
            onXcloudError(e.getErrorCode());
        }
        return false;
    }

    @Override
    public boolean onLoad(Object operation) {
        // Throws ClassCastException if the loaded object is not an AppBackupApi.
        return callOperation((AppBackupApi) operation);
    }

    @Override
    public void onXcloudError(int err) {
        PluginAppBackupService.logger.error("void doDelete  error: " + err);
        try {
            progressCallback.onXcloudError(err);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }
}
