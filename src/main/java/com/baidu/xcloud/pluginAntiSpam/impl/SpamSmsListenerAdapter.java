/*
 * Created by AntiSpamCallPluginImpl.initSpamSmsBackListener. It passes every onSpamSms event to
 * the caller's SpamSmsCallBack.
 */
package com.baidu.xcloud.pluginAntiSpam.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAntiSpam.SpamSmsCallBack;
import com.baidu.xcloud.pluginAntiSpam.SpamSmsListener;
import com.baidu.xcloud.pluginAntiSpam.XcloudSpamSmsInfo;

class SpamSmsListenerAdapter implements SpamSmsListener{
    
    final AntiSpamCallPluginImpl plugin;
    final SpamSmsCallBack callback;

    SpamSmsListenerAdapter(AntiSpamCallPluginImpl plugin, SpamSmsCallBack callback) {
        this.plugin = plugin;
        this.callback = callback;
    }

    @Override
    public void onSpamSms(XcloudSpamSmsInfo smsInfo) {
        // The info object is passed on as received. A null callback drops it, and a
        // RemoteException is printed rather than thrown.
        if (this.callback != null) {
            try {
                this.callback.onSpamSms(smsInfo);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
    
}
