/*
 * Adapts a local BackupListListener to a remote BackupListCallBack, passing each error or backup
 * list straight through. A null callback makes both methods do nothing. A RemoteException is
 * printed rather than thrown, so a failed delivery never reaches the caller.
 */
package com.baidu.xcloud.pluginCalendarBackup.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginCalendarBackup.BackupListCallBack;
import com.baidu.xcloud.pluginCalendarBackup.BackupListListener;
import com.baidu.xcloud.pluginCalendarBackup.BackupModel;

import java.util.List;

class BackupListListenerAdapter implements BackupListListener {
    final CalendarPluginImpl plugin;
    final BackupListCallBack callback;

    BackupListListenerAdapter(CalendarPluginImpl plugin, BackupListCallBack callback) {
        this.plugin = plugin;
        this.callback = callback;
    }

    @Override
    public void onError(int errorCode, String msg) {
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
        if (this.callback != null) {
            try {
                // The list goes over exactly as received, with no check here for null or empty
                // lists.
                this.callback.onSucc(backupList);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
