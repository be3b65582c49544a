/*
 * Carries the answer to AntiSpamCallPluginImpl.isBlackBlock. Of the three setting events, only
 * onBlackBlock reaches the callback, and the other two do nothing.
 */
package com.baidu.xcloud.pluginAntiSpam.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAntiSpam.IAntiSpamSettingCallBack;
import com.baidu.xcloud.pluginAntiSpam.IAntiSpamSettingListener;

class BlackBlockListener implements IAntiSpamSettingListener{
    
    final AntiSpamCallPluginImpl plugin;
    final IAntiSpamSettingCallBack callback;

    BlackBlockListener(AntiSpamCallPluginImpl plugin, IAntiSpamSettingCallBack callback) {
        this.plugin = plugin;
        this.callback = callback;
    }

    @Override
    public void onBlackBlock(boolean isBlackOn) {
        // A null callback drops the result; a RemoteException from the callback is printed and
        // swallowed.
        if (this.callback != null) {
            try {
                this.callback.onBlackBlock(isBlackOn);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBlock(boolean isOn) {
        
    }

    @Override
    public void onSmartBlock(boolean isBlackOn) {
        
    }
    
}
