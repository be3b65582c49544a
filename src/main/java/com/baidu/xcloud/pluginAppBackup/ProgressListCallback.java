/*
 * Binder callback that receives the list of task records, or an integer error code.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ProgressListCallback extends IInterface {
    void onProgressAvailable(List<ProgressInfo> list) throws RemoteException;

    void onXcloudError(int errorCode) throws RemoteException;
}
