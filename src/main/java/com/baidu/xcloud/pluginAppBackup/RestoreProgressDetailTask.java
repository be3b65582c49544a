/*
 * Deferred request that, once the plugin implementation is loaded, asks it for the
 * restore-progress details of one ProgressInfo and delivers the results through the given
 * callback. onLoad casts the loaded object to AppBackupApi and calls execute. A PluginException is
 * printed, logged, and passed to the callback's onXcloudError with its error code.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAppBackup.impl.AppBackupApi;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class RestoreProgressDetailTask implements PluginCallback {
    final AccountInfo accountInfo;
    final ProgressInfo progressInfo;
    final OnProgressRichAppCallback callback;
    final AppBackupServiceStub owner;

    RestoreProgressDetailTask(AppBackupServiceStub owner, final AccountInfo accountInfo,
                              final ProgressInfo progressInfo,
                              OnProgressRichAppCallback callback) {
        this.owner = owner;
        this.accountInfo = accountInfo;
        this.progressInfo = progressInfo;
        this.callback = callback;
    }

    /**
     * Returns false whether the request succeeds or fails with a PluginException; any other
     * exception propagates to the caller.
     */
    public boolean execute(AppBackupApi impl) {
        try {
            impl.getRestoreProgressAppDetail(accountInfo, progressInfo, callback);
        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }
        return false;
    }

    @Override
    public boolean onLoad(Object obj) {
        // A ClassCastException is thrown if the loaded object is not an AppBackupApi.
        return execute((AppBackupApi)obj);
    }

    @Override
    public void onXcloudError(int error) {
        PluginAppBackupService.logger.error("void getRestoreProgressAppDetail error: " + error);
        // A RemoteException while notifying the callback is printed and swallowed, so the error
        // path never throws.
        try {
            callback.onXcloudError(error);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
