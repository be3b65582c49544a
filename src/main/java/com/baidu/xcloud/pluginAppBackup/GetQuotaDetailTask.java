/*
 * Defers a quota query until onLoad delivers the AppBackupApi, then calls startGetQuotaDetail with
 * the account and the QuotaCallback. That callback's onQuotaAvailable carries total, used, left
 * and downloaded sizes. On a PluginException the error code is logged and sent to the same
 * callback's onXcloudError.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;
import com.baidu.xcloud.pluginAppBackup.impl.AppBackupApi;

class GetQuotaDetailTask implements PluginCallback {
    final AppBackupServiceStub manager;
    final AccountInfo account;
    final QuotaCallback callback;

    GetQuotaDetailTask(AppBackupServiceStub manager, AccountInfo account, QuotaCallback callback) {
        this.manager = manager;
        this.account = account;
        this.callback = callback;
    }

    public boolean callOperation(AppBackupApi operation) {
        try {
            operation.startGetQuotaDetail(account, callback);
        } catch (PluginException e) {
            e.printStackTrace();
            // Forwards the failure to the client. A dead client shows up as a RemoteException that
            // is printed and dropped. The method always returns false.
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
        PluginAppBackupService.logger.error("void startGetQuotaDetail  error: " + err);
        try {
            callback.onXcloudError(err);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }
}
