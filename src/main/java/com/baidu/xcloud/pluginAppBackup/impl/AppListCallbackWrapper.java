/*
 * Relays the app-detail result of startGetAppDetail to the caller's AppListCallback, passing the
 * result string, app list and ErrorBean through unchanged.
 */
package com.baidu.xcloud.pluginAppBackup.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAppBackup.AppListCallback;
import com.baidu.xcloud.pluginAppBackup.ErrorBean;
import com.baidu.xcloud.pluginAppBackup.IAppListCallback;
import com.baidu.xcloud.pluginAppBackup.RichAppInfo;

import java.util.List;

class AppListCallbackWrapper implements IAppListCallback {

    final AppBackupImpl backupImpl;
    final AppListCallback callback;

    AppListCallbackWrapper(AppBackupImpl backupImpl, AppListCallback callback) {
        this.backupImpl = backupImpl;
        this.callback = callback;
    }

    @Override
    public void onAppDetailAvailable(String result, List<RichAppInfo> appInfoList, ErrorBean errorBean) {
        try {
            callback.onAppDetailAvailable(result, appInfoList, errorBean);
        } catch (RemoteException e) {
            // The exception is printed, logged and then swallowed, so whoever invoked this wrapper
            // sees a normal return. Only RemoteException is caught; any other exception
            // propagates.
            e.printStackTrace();
            backupImpl.logger.error("aidl callback onAppDetailAvailable invoke error", e);
        }
    }
}
