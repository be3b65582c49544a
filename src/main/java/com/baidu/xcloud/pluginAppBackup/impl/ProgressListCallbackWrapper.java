/*
 * Passes the list of ProgressInfo entries from getMyProgress to the caller's ProgressListCallback.
 * A RemoteException is printed and logged instead of thrown.
 */
package com.baidu.xcloud.pluginAppBackup.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAppBackup.IProgressListCallback;
import com.baidu.xcloud.pluginAppBackup.ProgressInfo;
import com.baidu.xcloud.pluginAppBackup.ProgressListCallback;

import java.util.List;

class ProgressListCallbackWrapper implements IProgressListCallback {

    final AppBackupImpl backupImpl;
    final ProgressListCallback callback;

    ProgressListCallbackWrapper(AppBackupImpl backupImpl, ProgressListCallback callback) {
        this.backupImpl = backupImpl;
        this.callback = callback;
    }

    @Override
    public void onProgressAvailable(List<ProgressInfo> progressInfoList) {
        try {
            callback.onProgressAvailable(progressInfoList);
        } catch (RemoteException e) {
            e.printStackTrace();
            backupImpl.logger.error("aidl callback onProgressAvailable invoke error", e);
        }
    }
}
