/*
 * Bound service that hands clients one binder answering plugin lookups, permission checks and
 * upgrade requests. On creation it starts UpgradeApi, enables debug logging if configured, and
 * blocks until plugin initialization completes; on destruction it stops UpgradeApi.
 */
package com.baidu.xcloud;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.baidu.xcloud.core.PluginManager;
import com.baidu.xcloud.common.DebugConfig;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.model.DeviceInfo;
import com.baidu.xcloud.upgrade.UpgradeApi;

/**
 * The system service
 * 
 *
 */
public class XCloudService extends Service{
	static final Logger logger = LoggerFactory.getLogger("XCloudService");
	
	/**
	 * A single binder per service instance, returned to every client from onBind.
	 */
	private final XCloudStub binder = new XCloudServiceBinder(this);

	private void enableDebugLogging(){
		try{
			String loggable = DebugConfig.getValue("debug");
			// Case-insensitive match; a null value or a failing config lookup leaves logging off.
			if("true".equalsIgnoreCase(loggable)){
				LoggerFactory.enabled = true;
				logger.debug("set loggable:" + LoggerFactory.enabled);
			}
		}catch(Exception e){
			
		}
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
	
	@Override
	public void onCreate() {
	    super.onCreate();
	    logger.verbose("onCreate");
	    UpgradeApi.init();
	    enableDebugLogging();
	    // launch init thread and wait for it
	    PluginManager.ensureReady();
	    
	    if(LoggerFactory.enabled){
	    	DeviceInfo device = DeviceInfo.collect();
	    	device.logDetails();
	    }
	    
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		logger.verbose("onDestroy");
		UpgradeApi.exit();
	}
}
