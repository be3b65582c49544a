/*
 * Binder callback that delivers the local app entries of a backup task, or an integer error code.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface OnProgressLocalAppCallback extends IInterface {
    void onLocalAppDetailAvailable(long progressId, List<LocalProgressAppInfo> list, ErrorBean errorBean) throws RemoteException;

    void onXcloudError(int errorCode) throws RemoteException;
}
