/*
 * Binder callback for an MD5 run: the total count at the start, a per-item Md5Info with an error
 * bean, a final status, or an integer error code.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnMd5ProgressCallback extends IInterface {
    void onOneFinished(Md5Info md5Info, ErrorBean errorBean) throws RemoteException;

    void onProgressBegin(int totalCount) throws RemoteException;

    void onProgressFinished(ErrorBean errorBean) throws RemoteException;

    void onXcloudError(int errorCode) throws RemoteException;
}
