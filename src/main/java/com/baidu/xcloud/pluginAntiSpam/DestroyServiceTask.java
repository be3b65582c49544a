/*
 * Tells the anti-spam plugin to shut down once the loader delivers it through onLoad. A
 * PluginException from destroy is only printed. This task holds no callback, so onXcloudError has
 * nothing to forward to and does nothing.
 */
package com.baidu.xcloud.pluginAntiSpam;

import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class DestroyServiceTask implements PluginCallback{
    final AntiSpamManager manager;
    
    DestroyServiceTask(AntiSpamManager manager) {
        this.manager = manager;
    }
    public boolean destroyService(AntiSpamPlugin plugin)
    {
        try {
            plugin.destroy();
        } catch (PluginException e) {
            e.printStackTrace();
        }
        return false;
    }
	@Override
	public boolean onLoad(Object object){
		return destroyService((AntiSpamPlugin)object);
	}
	
    @Override
    public void onXcloudError(int error) {
        
    }
}
