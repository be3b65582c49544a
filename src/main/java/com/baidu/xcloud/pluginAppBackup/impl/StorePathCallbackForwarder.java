/*
 * Relays a store path and its ErrorBean unchanged to a wrapped StorePathCallback, printing and
 * logging any RemoteException through AppBackupImpl's logger.
 */
package com.baidu.xcloud.pluginAppBackup.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAppBackup.ErrorBean;
import com.baidu.xcloud.pluginAppBackup.IStorePathCallback;
import com.baidu.xcloud.pluginAppBackup.StorePathCallback;

class StorePathCallbackForwarder implements IStorePathCallback
{

    StorePathCallbackForwarder(AppBackupImpl appbackupimpl, StorePathCallback storepathcallback)
    {
        backupImpl = appbackupimpl;
        callback = storepathcallback;
    }

    @Override
    public void onStorePathAvailable(String s, ErrorBean errorbean)
    {
        // A failed delivery is swallowed after logging, so the result is lost if the callback's
        // process is gone.
        try
        {
            callback.onStorePathAvailable(s, errorbean);
        }
        catch(RemoteException remoteexception)
        {
            remoteexception.printStackTrace();
            AppBackupImpl.logger.error("aidl callback onStorePathAvailable invoke error", remoteexception);
        }
    }

    final AppBackupImpl backupImpl;
    final StorePathCallback callback;
}
