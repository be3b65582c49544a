/*
 * Forwards the per-app detail of a backup progress, requested through getBackupProgressAppDetail,
 * to the caller's OnProgressLocalAppCallback.
 */
package com.baidu.xcloud.pluginAppBackup.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAppBackup.ErrorBean;
import com.baidu.xcloud.pluginAppBackup.IOnProgressLocalAppCallback;
import com.baidu.xcloud.pluginAppBackup.LocalProgressAppInfo;
import com.baidu.xcloud.pluginAppBackup.OnProgressLocalAppCallback;

import java.util.List;

class LocalProgressAppCallbackWrapper implements IOnProgressLocalAppCallback {

    final AppBackupImpl backupImpl;
    final OnProgressLocalAppCallback callback;

    LocalProgressAppCallbackWrapper(AppBackupImpl backupImpl, OnProgressLocalAppCallback callback) {
        this.backupImpl = backupImpl;
        this.callback = callback;
    }

    /**
     * progressId, the LocalProgressAppInfo list and the ErrorBean are passed in received order. A
     * RemoteException is printed, logged and not rethrown.
     */
    @Override
    public void onLocalAppDetailAvailable(long progressId, List<LocalProgressAppInfo> progressAppInfoList, ErrorBean errorBean) {
        try {
            callback.onLocalAppDetailAvailable(progressId, progressAppInfoList, errorBean);
        } catch (RemoteException e) {
            e.printStackTrace();
            backupImpl.logger.error("aidl callback onLocalAppDetailAvailable invoke error", e);
        }
    }
}
