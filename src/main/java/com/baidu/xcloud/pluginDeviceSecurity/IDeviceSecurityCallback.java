/*
 * Client callback reached across binder, so every method may throw RemoteException.
 * ConfirmAuthTask and StartWorkTask send their plugin load error codes to onXcloudError.
 */
package com.baidu.xcloud.pluginDeviceSecurity;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

public interface IDeviceSecurityCallback extends IInterface {
    void onReceiveMsg(int msgId, String msg) throws RemoteException;

    String alarmAction() throws RemoteException;

    String cameraAction() throws RemoteException;

    void onReceiveAuthIntent(Intent intent) throws RemoteException;

    void onXcloudError(int errorCode) throws RemoteException;
}
