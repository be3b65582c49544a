/*
 * Binder callback that receives the cloud message count bean or an error code; both calls may
 * throw RemoteException.
 */
package com.baidu.xcloud.pluginPIM;

import android.os.IInterface;
import android.os.RemoteException;

public interface IPIMQueryMessageCountCallback extends IInterface {
    void onCloudMessageCount(PIMMessageCountBean countBean) throws RemoteException;

    void onXcloudError(int errorCode) throws RemoteException;
}
