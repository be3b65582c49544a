package com.baidu.xcloud.pluginAppBackup;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface LocalAppListCallback extends IInterface {
    void onCloudMatchAvailable(List<LocalAppInfo> list, ErrorBean errorBean) throws RemoteException;

    void onLocalAppAvailable(List<LocalAppInfo> list) throws RemoteException;

    void onXcloudError(int errorCode) throws RemoteException;
}
