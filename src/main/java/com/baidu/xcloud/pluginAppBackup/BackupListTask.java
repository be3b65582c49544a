/*
 * Carries one request for the backup list. onLoad casts the object it receives to AppBackupApi and
 * calls startGetBackupList with the stored account and callback. A PluginException from that call
 * is reduced to its error code, logged, and passed to the callback's onXcloudError.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAppBackup.impl.AppBackupApi;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class BackupListTask implements PluginCallback{
    final AppBackupServiceStub owner;
    final AccountInfo accountInfo;
    final BackupListCallback callback;

    BackupListTask(AppBackupServiceStub owner,
            AccountInfo accountInfo, BackupListCallback callback) {
        this.owner = owner;
        this.accountInfo = accountInfo;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(Object api) {
        // An argument that is not an AppBackupApi throws ClassCastException here, and nothing in
        // this class catches it.
        return invokeStartGetBackupList((AppBackupApi)api);
    }

    public boolean invokeStartGetBackupList(AppBackupApi api) {
        try {
            api.startGetBackupList(accountInfo, callback);
        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }
        // Returns false both when the call succeeded and when a PluginException was caught.
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        PluginAppBackupService.logger.error("void startGetBackupList  error: " + errorCode);
        try {
            callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


}
