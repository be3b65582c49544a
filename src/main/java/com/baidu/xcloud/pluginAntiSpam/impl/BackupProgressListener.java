/*
 * Forwards the four progress events of a backup run (start, progress, error and end) to the
 * ProgressCallBack given to AntiSpamCallPluginImpl.backup. Each event is dropped when the callback
 * is null. A RemoteException from the callback is printed rather than thrown, so a failed delivery
 * does not block later events.
 */
package com.baidu.xcloud.pluginAntiSpam.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAntiSpam.ErrorModel;
import com.baidu.xcloud.pluginAntiSpam.ProgressCallBack;
import com.baidu.xcloud.pluginAntiSpam.ProgressListener;
import com.baidu.xcloud.pluginAntiSpam.ProgressModel;

class BackupProgressListener implements ProgressListener {
    final AntiSpamCallPluginImpl plugin;
    final ProgressCallBack callback;

    BackupProgressListener(AntiSpamCallPluginImpl plugin, ProgressCallBack callback) {
        this.plugin = plugin;
        this.callback = callback;
    }

    @Override
    public void onEnd() {
        // This class does not enforce any order of events; it relays each event at the moment the
        // sender invokes it.
        if (this.callback != null) {
            try {
                this.callback.onEnd();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(ErrorModel m) {
        if (this.callback != null) {
            try {
                // The ErrorModel is forwarded untouched, and reporting an error does not stop
                // later onProgress or onEnd calls from being relayed.
                this.callback.onError(m);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onProgress(ProgressModel p) {
        if (this.callback != null) {
            try {
                this.callback.onProgress(p);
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
