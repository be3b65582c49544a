/*
 * Delivers the restore store path and its ErrorBean from getRestoreStorePath to the caller's
 * StorePathCallback. A RemoteException is logged, not thrown.
 */
package com.baidu.xcloud.pluginAppBackup.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAppBackup.ErrorBean;
import com.baidu.xcloud.pluginAppBackup.IStorePathCallback;
import com.baidu.xcloud.pluginAppBackup.StorePathCallback;

class StorePathCallbackWrapper implements IStorePathCallback {

    final AppBackupImpl backupImpl;
    final StorePathCallback callback;

    StorePathCallbackWrapper(AppBackupImpl backupImpl, StorePathCallback callback) {
        this.backupImpl = backupImpl;
        this.callback = callback;
    }

    @Override
    public void onStorePathAvailable(String path, ErrorBean errorBean) {
        try {
            callback.onStorePathAvailable(path, errorBean);
        } catch (RemoteException e) {
            // After printing and logging, the RemoteException is dropped and the method returns
            // normally.
            e.printStackTrace();
            backupImpl.logger.error("aidl callback onStorePathAvailable invoke error", e);
        }
    }
}
