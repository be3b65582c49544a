/*
 * Relays plugin progress events to a remote ProgressCallBack. Each of the four events is passed on
 * unchanged when a callback exists and dropped when the callback is null.
 */
package com.baidu.xcloud.pluginCalendarBackup.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginCalendarBackup.ErrorModel;
import com.baidu.xcloud.pluginCalendarBackup.ProgressCallBack;
import com.baidu.xcloud.pluginCalendarBackup.ProgressListener;
import com.baidu.xcloud.pluginCalendarBackup.ProgressModel;

class ProgressListenerAdapter implements ProgressListener {
    final CalendarPluginImpl plugin;
    final ProgressCallBack callback;

    ProgressListenerAdapter(CalendarPluginImpl plugin, ProgressCallBack callback) {
        this.plugin = plugin;
        this.callback = callback;
    }

    @Override
    public void onEnd() {
        // With a null callback every event does nothing, so callers may pass no callback at all.
        if (this.callback != null) {
            try {
                this.callback.onEnd();
            } catch (RemoteException e) {
                // A failed delivery, for example to a client process that has died, is printed and
                // swallowed. The plugin's work therefore carries on, and later events are still
                // attempted.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(ErrorModel error) {
        if (this.callback != null) {
            try {
                // The error model is passed on as is, including null. When the callback is a
                // ProgressCallBackProxy, null is encoded as a 0 flag.
                this.callback.onError(error);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onProgress(ProgressModel progress) {
        if (this.callback != null) {
            try {
                this.callback.onProgress(progress);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        if (this.callback != null) {
            try {
                this.callback.onStart();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
