/*
 * Binder callback contract that receives the apps found in one backup, together with an ErrorBean,
 * or a plain integer error code.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AppListCallback extends IInterface {
    void onAppDetailAvailable(String backupId, List<RichAppInfo> apps, ErrorBean errorBean) throws RemoteException;

    void onXcloudError(int errorCode) throws RemoteException;
}
