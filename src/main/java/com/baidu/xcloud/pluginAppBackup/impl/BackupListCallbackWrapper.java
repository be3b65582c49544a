/*
 * Passes the backup list and its ErrorBean from startGetBackupList on to the caller's
 * BackupListCallback, as received.
 */
package com.baidu.xcloud.pluginAppBackup.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAppBackup.BackupListCallback;
import com.baidu.xcloud.pluginAppBackup.ErrorBean;
import com.baidu.xcloud.pluginAppBackup.IBackupListCallback;
import com.baidu.xcloud.pluginAppBackup.RichBackupInfo;

import java.util.List;

class BackupListCallbackWrapper implements IBackupListCallback {

    final AppBackupImpl backupImpl;
    final BackupListCallback callback;

    BackupListCallbackWrapper(AppBackupImpl backupImpl, BackupListCallback callback) {
        this.backupImpl = backupImpl;
        this.callback = callback;
    }

    @Override
    public void onBackupListAvailable(List<RichBackupInfo> backupInfoList, ErrorBean errorBean) {
        try {
            callback.onBackupListAvailable(backupInfoList, errorBean);
        } catch (RemoteException e) {
            // A failed delivery is printed and logged but not rethrown, so the method always
            // returns normally after a RemoteException.
            e.printStackTrace();
            backupImpl.logger.error("aidl callback onBackupListAvailable invoke error", e);
        }
    }
}
