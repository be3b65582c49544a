/*
 * Holds an account, an IIQueryAppsMd5 and an OnMd5ProgressCallback until onLoad provides the
 * AppBackupApi, then calls initLocalAppsMd5 with all three. A PluginException is printed and its
 * error code goes to onXcloudError, which logs it and tells the progress callback. The md5Query
 * object is only passed through.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;
import com.baidu.xcloud.pluginAppBackup.impl.AppBackupApi;

class InitLocalAppsMd5Task implements PluginCallback {
    final AppBackupServiceStub manager;
    final AccountInfo account;
    final IIQueryAppsMd5 md5Query;
    final OnMd5ProgressCallback progressCallback;

    InitLocalAppsMd5Task(AppBackupServiceStub manager, AccountInfo account, IIQueryAppsMd5 md5Query, OnMd5ProgressCallback progressCallback) {
        this.manager = manager;
        this.account = account;
        this.md5Query = md5Query;
        this.progressCallback = progressCallback;
    }

    public boolean callOperation(AppBackupApi operation) {
        try {
            operation.initLocalAppsMd5(account, md5Query, progressCallback);
        } catch (PluginException e) {
            e.printStackTrace();
            // Only the progress callback is told about the failure; a RemoteException from it is
            // printed and swallowed. The method returns false either way.
            onXcloudError(e.getErrorCode());
        }
        return false;
    }

    @Override
    public boolean onLoad(Object operation) {
        return callOperation((AppBackupApi) operation);
    }

    @Override
    public void onXcloudError(int err) {
        PluginAppBackupService.logger.error("void initLocalAppsMd5 error: " + err);
        try {
            progressCallback.onXcloudError(err);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }
}
