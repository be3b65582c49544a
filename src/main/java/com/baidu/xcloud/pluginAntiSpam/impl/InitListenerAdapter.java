/*
 * Relays the outcome of AntiSpamCallPluginImpl.init to its IInitCallBack. The result is either
 * onError with a message and trace text or onFinish.
 */
package com.baidu.xcloud.pluginAntiSpam.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAntiSpam.IInitCallBack;
import com.baidu.xcloud.pluginAntiSpam.IInitListener;

class InitListenerAdapter implements IInitListener {
    final AntiSpamCallPluginImpl plugin;
    final IInitCallBack callback;

    InitListenerAdapter(AntiSpamCallPluginImpl plugin, IInitCallBack callback) {
        this.plugin = plugin;
        this.callback = callback;
    }

    @Override
    public void onError(String errorMessage, String trace) {
        // Both strings are passed on as given. A null callback drops the event, and a
        // RemoteException is printed rather than thrown.
        if (this.callback != null) {
            try {
                this.callback.onError(errorMessage,trace);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFinish() {
        if (this.callback != null) {
            try {
                // Same null check and catch as onError; this class does not stop onFinish from
                // following an error.
                this.callback.onFinish();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
