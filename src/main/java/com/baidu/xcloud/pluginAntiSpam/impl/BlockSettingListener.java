/*
 * Carries the answer to AntiSpamCallPluginImpl.isSettingBlock. Only onBlock reaches the callback,
 * while onBlackBlock and onSmartBlock are ignored.
 */
package com.baidu.xcloud.pluginAntiSpam.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAntiSpam.IAntiSpamSettingCallBack;
import com.baidu.xcloud.pluginAntiSpam.IAntiSpamSettingListener;

class BlockSettingListener implements IAntiSpamSettingListener{
    
    final AntiSpamCallPluginImpl plugin;
    final IAntiSpamSettingCallBack callback;

    BlockSettingListener(AntiSpamCallPluginImpl plugin, IAntiSpamSettingCallBack callback) {
        this.plugin = plugin;
        this.callback = callback;
    }

    @Override
    public void onBlackBlock(boolean isBlackOn) {
        
    }

    @Override
    public void onBlock(boolean isOn) {
        // A null callback drops the result; a RemoteException is printed and swallowed.
        if (this.callback != null) {
            try {
              this.callback.onBlock(isOn);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSmartBlock(boolean isBlackOn) {
        
    }
    
}
