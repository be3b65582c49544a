/*
 * Carries the arguments of a cancel request until an AppBackupApi object arrives through onLoad,
 * then calls doCancel with them. There is no client callback here, so a PluginException is only
 * printed and onXcloudError only logs.
 */
package com.baidu.xcloud.pluginAppBackup;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;
import com.baidu.xcloud.pluginAppBackup.impl.AppBackupApi;

class CancelTask implements PluginCallback {
    final AppBackupServiceStub manager;
    final AccountInfo account;
    final long backupId;

    CancelTask(AppBackupServiceStub manager, AccountInfo account, long backupId) {
        this.manager = manager;
        this.account = account;
        this.backupId = backupId;
    }

    public boolean callOperation(AppBackupApi operation) {
        try {
            operation.doCancel(account, backupId);
        } catch (PluginException e) {
            e.printStackTrace();
        }
        // Always false, whether or not doCancel succeeded.
        return false;
    }

    @Override
    public boolean onLoad(Object operation) {
        return callOperation((AppBackupApi) operation);
    }

    @Override
    public void onXcloudError(int err) {
        PluginAppBackupService.logger.error("void doCancel error: " + err);
    }
}
