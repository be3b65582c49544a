/*
 * Applies an on or off value for the account's smart-block setting once the plugin loader delivers
 * the anti-spam plugin through onLoad. It holds no callback, so a PluginException from
 * setSmartBlock is only printed, onXcloudError is empty, and the caller gets no signal of the
 * outcome.
 */
package com.baidu.xcloud.pluginAntiSpam;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class SetSmartBlockTask  implements PluginCallback {
   final AntiSpamManager manager;
   final AccountInfo accountInfo;
   final boolean smartBlockEnabled;
   
    SetSmartBlockTask(AntiSpamManager manager,AccountInfo accountInfo,boolean enableSmartBlock) {
        this.manager = manager;
        this.accountInfo = accountInfo;
        this.smartBlockEnabled = enableSmartBlock;
    }
    
    public boolean applySmartBlock(AntiSpamPlugin plugin)
    {
        try {
            plugin.setSmartBlock(accountInfo, smartBlockEnabled);
        } catch (PluginException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    @Override
	public boolean onLoad(Object object) {
		// A delivered object of any other type fails this cast with ClassCastException.
		return applySmartBlock((AntiSpamPlugin)object) ;
	}
    @Override
    public void onXcloudError(int error) {
        
    }
}
