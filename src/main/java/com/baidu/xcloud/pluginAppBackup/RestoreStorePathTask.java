/*
 * Deferred request that, once the plugin implementation is loaded, passes a restore store path to
 * it and gets the outcome through a StorePathCallback. onLoad casts the loaded object to
 * AppBackupApi and runs execute. A PluginException is logged and reported to the callback as
 * onXcloudError with its error code.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAppBackup.impl.AppBackupApi;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class RestoreStorePathTask implements PluginCallback {
    final AccountInfo accountInfo;
    final String storePath;
    final StorePathCallback callback;
    final AppBackupServiceStub owner;

    RestoreStorePathTask(AppBackupServiceStub owner, final AccountInfo accountInfo,
                         String storePath,
                         StorePathCallback callback) {
        this.owner = owner;
        this.accountInfo = accountInfo;
        this.storePath = storePath;
        this.callback = callback;
    }

    /**
     * Returns false whether setRestoreStorePath succeeds or throws a PluginException.
     */
    public boolean execute(AppBackupApi impl) {
        try {
            impl.setRestoreStorePath(accountInfo, storePath, callback);
        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }
        return false;
    }

    @Override
    public boolean onLoad(Object obj) {
        // The cast fails with ClassCastException if the loaded object is not an AppBackupApi.
        return execute((AppBackupApi)obj);
    }

    @Override
    public void onXcloudError(int error) {
        PluginAppBackupService.logger.error("void setRestoreStorePath error: " + error);
        // A failed remote notification is only printed and swallowed.
        try {
            callback.onXcloudError(error);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
