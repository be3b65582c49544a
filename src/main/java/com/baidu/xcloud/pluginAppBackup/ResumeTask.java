/*
 * Resumes a backup by id once onLoad hands in the AppBackupApi, calling doResume and passing the
 * client's OnProgressCallback along. A PluginException is printed; its error code is then logged
 * and forwarded to the same progress callback through onXcloudError.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;
import com.baidu.xcloud.pluginAppBackup.impl.AppBackupApi;

class ResumeTask implements PluginCallback {
    final AppBackupServiceStub manager;
    final AccountInfo account;
    final long backupId;
    final OnProgressCallback progressCallback;

    ResumeTask(AppBackupServiceStub manager, AccountInfo account, long backupId, OnProgressCallback progressCallback) {
        this.manager = manager;
        this.account = account;
        this.backupId = backupId;
        this.progressCallback = progressCallback;
    }

    public boolean callOperation(AppBackupApi operation) {
        try {
            operation.doResume(account, backupId, progressCallback);
        } catch (PluginException e) {
            e.printStackTrace();
            // Unlike pause and cancel, a failed resume is reported to the client. A
            // RemoteException from that report is printed and dropped, and the method still
            // returns false.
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
        PluginAppBackupService.logger.error("void doResume error: " + err);
        try {
            progressCallback.onXcloudError(err);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }
}
