/*
 * Relays the events of initLocalAppsMd5 to the caller's OnMd5ProgressCallback. These are a start
 * event with the total count, one event per computed Md5Info, and a final event carrying an
 * ErrorBean. Each is forwarded unchanged, and a RemoteException from the callback is printed and
 * logged instead of thrown.
 */
package com.baidu.xcloud.pluginAppBackup.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAppBackup.ErrorBean;
import com.baidu.xcloud.pluginAppBackup.IOnMd5ProgressCallback;
import com.baidu.xcloud.pluginAppBackup.Md5Info;
import com.baidu.xcloud.pluginAppBackup.OnMd5ProgressCallback;

class Md5ProgressCallbackWrapper implements IOnMd5ProgressCallback {

    final AppBackupImpl backupImpl;
    final OnMd5ProgressCallback callback;

    Md5ProgressCallbackWrapper(AppBackupImpl backupImpl, OnMd5ProgressCallback callback) {
        this.backupImpl = backupImpl;
        this.callback = callback;
    }

    /**
     * Each Md5Info arrives with its own ErrorBean, so a single failure is reported per item here
     * rather than only at the end.
     */
    @Override
    public void onOneFinished(Md5Info md5Info, ErrorBean errorBean) {
        try {
            callback.onOneFinished(md5Info, errorBean);
        } catch (RemoteException e) {
            e.printStackTrace();
            backupImpl.logger.error("aidl callback onOneFinished invoke error", e);
        }
    }

    /**
     * totalCount is forwarded as given and is not stored, so nothing here counts the onOneFinished
     * calls against it.
     */
    @Override
    public void onProgressBegin(int totalCount) {
        try {
            callback.onProgressBegin(totalCount);
        } catch (RemoteException e) {
            e.printStackTrace();
            backupImpl.logger.error("aidl callback onProgressBegin invoke error", e);
        }
    }

    /**
     * The finishing event carries only an ErrorBean and no message string, unlike
     * onProgressFinished in the progress wrappers.
     */
    @Override
    public void onProgressFinished(ErrorBean errorBean) {
        try {
            callback.onProgressFinished(errorBean);
        } catch (RemoteException e) {
            e.printStackTrace();
            backupImpl.logger.error("aidl callback onProgressFinished invoke error", e);
        }
    }
}
