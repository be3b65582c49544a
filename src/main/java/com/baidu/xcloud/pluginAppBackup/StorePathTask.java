/*
 * Carries one request for the restore store path. onLoad casts its argument to AppBackupApi and
 * calls getRestoreStorePath with the stored account and callback. A PluginException there is
 * logged with its code and handed to the callback's onXcloudError.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAppBackup.impl.AppBackupApi;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class StorePathTask implements PluginCallback{
    final AppBackupServiceStub owner;
    final AccountInfo accountInfo;
    final StorePathCallback callback;

    StorePathTask(AppBackupServiceStub owner, AccountInfo accountInfo,
            StorePathCallback callback) {
        this.owner = owner;
        this.accountInfo = accountInfo;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(Object api) {
        // A ClassCastException from this cast is not caught in this class.
        return invokeGetRestoreStorePath((AppBackupApi)api);
    }

    public boolean invokeGetRestoreStorePath(AppBackupApi api) {
        try {
            api.getRestoreStorePath(accountInfo, callback);
        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }
        // Returns false whether the call succeeded or a PluginException was caught.
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        PluginAppBackupService.logger.error("void getRestoreStorePath error: " + errorCode);
        try {
            callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            // A RemoteException from the callback is printed and not rethrown.
            e.printStackTrace();
        }
    }
}
