/*
 * Binder callback for a task started by doBackup, doDelete, doRestore or doResume. It reports the
 * progress id at start, item and byte counts, pause, cancel, error beans, the final result string,
 * or an integer error code.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnProgressCallback extends IInterface {
    void onCanceled() throws RemoteException;

    void onOneFinished(int finishedCount, int totalCount, ErrorBean errorBean) throws RemoteException;

    void onPaused() throws RemoteException;

    void onProgressError(ErrorBean errorBean) throws RemoteException;

    void onProgressFinished(String result) throws RemoteException;

    void onStart(long progressId) throws RemoteException;

    void onUpdate(int finishedCount, int totalCount, long currentBytes, long totalBytes) throws RemoteException;

    void onXcloudError(int errorCode) throws RemoteException;
}
