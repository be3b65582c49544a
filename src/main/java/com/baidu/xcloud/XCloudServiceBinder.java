package com.baidu.xcloud;

import com.baidu.xcloud.core.PluginManager;
import com.baidu.xcloud.model.PluginModel;
import com.baidu.xcloud.upgrade.UpgradeApi;

class XCloudServiceBinder extends XCloudStub{
	
	final XCloudService service;
	
	XCloudServiceBinder(XCloudService service){
		this.service = service;
	}

	/**
     * Get the plug-in config information by the package
     * @param String plugin's unique package name
     * @return PluginConfigInfo the plug-in config information
     */
	@Override
	public PluginConfigInfo getPluginInfo(String packageName) {
		// May block until plugin initialization finishes; null means not found or not ready.
		PluginModel model = PluginManager.queryPlugin(packageName);
		PluginConfigInfo info = null;
		if(model != null){
			info = new PluginConfigInfo(model);
			// PluginModel carries no channel id, so it is filled in here.
			info.setChannelID(PluginManager.getChannelId());
		}else{
			XCloudService.logger.warning("cannot found plugin: " + packageName);
		}
		return info;
	}
	
	/**
     * Check the package's permission
     * @param String plugin's unique package name
     * @return boolean the permission of the package 
     */
	@Override
	public boolean checkPermission(String packageName) {
		return PluginManager.isAvailable(packageName);
	
	}

	@Override
	public void checkUpgrade(IUpgradeListener listener) {
		// A null listener gets no callback at all; only an error is logged.
		if (listener == null) {
			XCloudService.logger.error("listener is null!");
		}else{
			UpgradeApi.checkUpgrade(listener);
		}
	}
}
