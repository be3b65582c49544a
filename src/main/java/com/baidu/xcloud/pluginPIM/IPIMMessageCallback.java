/*
 * Binder callback for a backup or recovery run, carrying start, progress beans, end, cancel and
 * error events; onXcloudError also receives PluginException codes from the task classes.
 */
package com.baidu.xcloud.pluginPIM;

import android.os.IInterface;
import android.os.RemoteException;

public interface IPIMMessageCallback extends IInterface {
    void onCancel() throws RemoteException;

    void onEnd(int saveType, int recoverType) throws RemoteException;

    void onError(int errorType, String info) throws RemoteException;

    void onProgress(PIMProgressBean progress) throws RemoteException;

    void onStart() throws RemoteException;

    void onXcloudError(int errorCode) throws RemoteException;
}
