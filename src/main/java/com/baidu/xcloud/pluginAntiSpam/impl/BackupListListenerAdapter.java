/*
 * Relays the result of one getBackupList request to the caller's BackupListCallBack.
 * AntiSpamCallPluginImpl.getBackupList builds one of these per request and hands it to exec as the
 * listener.
 */
package com.baidu.xcloud.pluginAntiSpam.impl;

import android.os.RemoteException;
import android.util.Log;

import com.baidu.xcloud.pluginAntiSpam.BackupListCallBack;
import com.baidu.xcloud.pluginAntiSpam.BackupListListener;
import com.baidu.xcloud.pluginAntiSpam.BackupModel;

import java.util.List;

class BackupListListenerAdapter implements BackupListListener {
    final AntiSpamCallPluginImpl plugin;
    final BackupListCallBack callback;

    BackupListListenerAdapter(AntiSpamCallPluginImpl plugin, BackupListCallBack callback) {
        this.plugin = plugin;
        this.callback = callback;
    }

    @Override
    public void onError(int errorCode, String msg) {
        // The log runs before the null check, so it appears even when no callback was supplied.
        Log.d("framework","framework getBackupList  onError--"+this.callback);
        if (this.callback != null) {
            try {
                this.callback.onError(errorCode,msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSucc(List<BackupModel> backupList) {
        Log.d("framework","framework getBackupList  onSucc--"+this.callback);
        if (this.callback != null) {
            try {
                // The list is passed on exactly as received, so an empty or null list reaches the
                // callback unchanged. A RemoteException from the callback is printed, not passed
                // back.
                this.callback.onSucc(backupList);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
