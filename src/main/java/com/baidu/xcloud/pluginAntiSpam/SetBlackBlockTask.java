/*
 * Applies an on or off value for the account's black-block setting once the plugin loader delivers
 * the anti-spam plugin through onLoad. Unlike the query tasks, it holds no callback: a
 * PluginException from setBlackBlock is only printed, onXcloudError is empty, and the caller gets
 * no signal from this task.
 */
package com.baidu.xcloud.pluginAntiSpam;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class SetBlackBlockTask  implements PluginCallback {
   final AntiSpamManager manager;
   final AccountInfo accountInfo;
   final boolean blackBlockEnabled;
   
    SetBlackBlockTask(AntiSpamManager manager,AccountInfo accountInfo,boolean enableBlackBlock) {
        this.manager = manager;
        this.accountInfo = accountInfo;
        this.blackBlockEnabled = enableBlackBlock;
    }
    
    public boolean applyBlackBlock(AntiSpamPlugin plugin)
    {
        try {
            plugin.setBlackBlock(accountInfo, blackBlockEnabled);
        } catch (PluginException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    @Override
	public boolean onLoad(Object object) {
		// The delivered object must be an AntiSpamPlugin, or the cast throws ClassCastException.
		return applyBlackBlock((AntiSpamPlugin)object) ;
	}
    @Override
    public void onXcloudError(int error) {
        
    }
}
