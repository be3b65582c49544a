/*
 * Binder callback that receives either the cloud device list or an error code from
 * queryCloudDeviceList; both calls may throw RemoteException.
 */
package com.baidu.xcloud.pluginPIM;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IPIMQueryDeviceListCallback extends IInterface {
    void onQueryDeviceList(List<PIMDeviceBean> deviceBeans) throws RemoteException;

    void onXcloudError(int errorCode) throws RemoteException;
}
