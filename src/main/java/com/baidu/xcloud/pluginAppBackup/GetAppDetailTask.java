/*
 * Defers a detail lookup for one package until onLoad provides the AppBackupApi. It then passes
 * the account, package name, refresh flag and AppListCallback to startGetAppDetail. A
 * PluginException is logged, and its error code is sent to the same callback's onXcloudError.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;
import com.baidu.xcloud.pluginAppBackup.impl.AppBackupApi;

class GetAppDetailTask implements PluginCallback {
    final AppBackupServiceStub manager;
    final AccountInfo account;
    final String packageName;
    final boolean forceRefresh;
    final AppListCallback callback;

    GetAppDetailTask(AppBackupServiceStub manager, AccountInfo account, String packageName, boolean forceRefresh, AppListCallback callback) {
        this.manager = manager;
        this.account = account;
        this.packageName = packageName;
        this.forceRefresh = forceRefresh;
        this.callback = callback;
    }

    public boolean callOperation(AppBackupApi operation) {
        try {
            operation.startGetAppDetail(account, packageName, forceRefresh, callback);
        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }
        // Always false; the outcome reaches the client only through the callback.
        return false;
    }

    @Override
    public boolean onLoad(Object operation) {
        return callOperation((AppBackupApi) operation);
    }

    @Override
    public void onXcloudError(int err) {
        PluginAppBackupService.logger.error("void startGetAppDetail  error: " + err);
        try {
            // A RemoteException here means the client can no longer be reached; it is printed and
            // not rethrown.
            callback.onXcloudError(err);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }
}
