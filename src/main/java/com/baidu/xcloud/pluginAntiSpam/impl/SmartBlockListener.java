/*
 * Carries the answer to AntiSpamCallPluginImpl.isSmartBlock. Only onSmartBlock reaches the
 * callback, while onBlackBlock and onBlock do nothing.
 */
package com.baidu.xcloud.pluginAntiSpam.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAntiSpam.IAntiSpamSettingCallBack;
import com.baidu.xcloud.pluginAntiSpam.IAntiSpamSettingListener;

class SmartBlockListener implements IAntiSpamSettingListener{
    
    final AntiSpamCallPluginImpl plugin;
    final IAntiSpamSettingCallBack callback;

    SmartBlockListener(AntiSpamCallPluginImpl plugin, IAntiSpamSettingCallBack callback) {
        this.plugin = plugin;
        this.callback = callback;
    }

    @Override
    public void onBlackBlock(boolean isBlackOn) {
        
    }

    @Override
    public void onBlock(boolean isOn) {
        
    }

    @Override
    public void onSmartBlock(boolean isBlackOn) {
        // The flag is named isBlackOn here but carries the smart-block state to the callback's
        // onSmartBlock. A RemoteException is printed and swallowed.
        if (this.callback != null) {
            try {
               this.callback.onSmartBlock(isBlackOn);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
    
}
