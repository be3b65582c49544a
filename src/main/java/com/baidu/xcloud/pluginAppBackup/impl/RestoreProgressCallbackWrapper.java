/*
 * Relays the progress events of a doRestore call to the caller's OnProgressCallback, method for
 * method, with every argument unchanged. Its behaviour matches the backup and delete wrappers. A
 * RemoteException raised by the callback is printed, logged under the event's name and swallowed,
 * so the method returns normally, while exceptions of other types still propagate.
 */
package com.baidu.xcloud.pluginAppBackup.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAppBackup.ErrorBean;
import com.baidu.xcloud.pluginAppBackup.IOnProgressCallback;
import com.baidu.xcloud.pluginAppBackup.OnProgressCallback;

class RestoreProgressCallbackWrapper implements IOnProgressCallback {

    final AppBackupImpl backupImpl;
    final OnProgressCallback callback;

    RestoreProgressCallbackWrapper(AppBackupImpl backupImpl, OnProgressCallback callback) {
        this.backupImpl = backupImpl;
        this.callback = callback;
    }

    /**
     * Only RemoteException is handled in these methods; a runtime exception from the callback
     * escapes to the caller of this wrapper.
     */
    @Override
    public void onCanceled() {
        try {
            callback.onCanceled();
        } catch (RemoteException e) {
            e.printStackTrace();
            backupImpl.logger.error("aidl callback onCanceled invoke error", e);
        }
    }

    /**
     * The ErrorBean is forwarded alongside the counts, so a single app's failure is reported here
     * without ending the restore from this side.
     */
    @Override
    public void onOneFinished(int totalCount, int finishedCount, ErrorBean errorBean) {
        try {
            callback.onOneFinished(totalCount, finishedCount, errorBean);
        } catch (RemoteException e) {
            e.printStackTrace();
            backupImpl.logger.error("aidl callback onOneFinished invoke error", e);
        }
    }

    @Override
    public void onPaused() {
        try {
            callback.onPaused();
        } catch (RemoteException e) {
            e.printStackTrace();
            backupImpl.logger.error("aidl callback onPaused invoke error", e);
        }
    }

    @Override
    public void onProgressError(ErrorBean errorBean) {
        try {
            callback.onProgressError(errorBean);
        } catch (RemoteException e) {
            e.printStackTrace();
            backupImpl.logger.error("aidl callback onProgressError invoke error", e);
        }
    }

    @Override
    public void onProgressFinished(String msg) {
        try {
            callback.onProgressFinished(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
            backupImpl.logger.error("aidl callback onProgressFinished invoke error", e);
        }
    }

    /**
     * The restore's progressId is forwarded unchanged; a long of this name is what doPause,
     * doCancel and doResume accept.
     */
    @Override
    public void onStart(long progressId) {
        try {
            callback.onStart(progressId);
        } catch (RemoteException e) {
            e.printStackTrace();
            backupImpl.logger.error("aidl callback onStart invoke error", e);
        }
    }

    /**
     * Counts and sizes keep their received order, and this wrapper does no arithmetic on them.
     */
    @Override
    public void onUpdate(int finishedCount, int finishedCount2, long finishedSize, long totalSize) {
        try {
            callback.onUpdate(finishedCount, finishedCount2, finishedSize, totalSize);
        } catch (RemoteException e) {
            e.printStackTrace();
            backupImpl.logger.error("aidl callback onUpdate invoke error", e);
        }
    }
}
