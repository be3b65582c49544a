/*
 * Delivers the two results of getLocalApps to the caller's LocalAppListCallback. One is the plain
 * list of local apps; the other is a cloud match list paired with an ErrorBean.
 */
package com.baidu.xcloud.pluginAppBackup.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAppBackup.ErrorBean;
import com.baidu.xcloud.pluginAppBackup.ILocalAppListCallback;
import com.baidu.xcloud.pluginAppBackup.LocalAppInfo;
import com.baidu.xcloud.pluginAppBackup.LocalAppListCallback;

import java.util.List;

class LocalAppListCallbackWrapper implements ILocalAppListCallback {

    final AppBackupImpl backupImpl;
    final LocalAppListCallback callback;

    LocalAppListCallbackWrapper(AppBackupImpl backupImpl, LocalAppListCallback callback) {
        this.backupImpl = backupImpl;
        this.callback = callback;
    }

    @Override
    public void onCloudMatchAvailable(List<LocalAppInfo> appInfoList, ErrorBean errorBean) {
        try {
            callback.onCloudMatchAvailable(appInfoList, errorBean);
        } catch (RemoteException e) {
            // A RemoteException from the caller's callback ends here: it is printed and logged,
            // and the method returns normally.
            e.printStackTrace();
            backupImpl.logger.error("aidl callback onCloudMatchAvailable invoke error", e);
        }
    }

    /**
     * Unlike onCloudMatchAvailable, this result has no ErrorBean, so any failure must be signalled
     * some other way.
     */
    @Override
    public void onLocalAppAvailable(List<LocalAppInfo> appInfoList) {
        try {
            callback.onLocalAppAvailable(appInfoList);
        } catch (RemoteException e) {
            e.printStackTrace();
            backupImpl.logger.error("aidl callback onLocalAppAvailable invoke error", e);
        }
    }
}
