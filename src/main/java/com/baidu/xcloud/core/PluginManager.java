package com.baidu.xcloud.core;

import com.baidu.xcloud.XCloudApplication;
import com.baidu.xcloud.common.util.ChannelStatistics;
import com.baidu.xcloud.common.util.Signal;
import com.baidu.xcloud.manager.ConfigManager;
import com.baidu.xcloud.model.PluginModel;

/**
 * Utility class to access plugins. Plugins are initialized if necessary.
 *
 */
public class PluginManager {
	static boolean ready = false;
	static boolean initializing = false;
	static Signal initLock = new Signal();
	private static String channelId = "10000";//default channel id
	
	/**
	 * Query plugin by packageName. Initialize if necessary
	 */
	public static PluginModel queryPlugin(String packageName){
		PluginModel result = null;
		// Checks ready first to avoid taking the lock once initialization has succeeded.
		if(ready || ensureReady()){
			ConfigManager configManager = ConfigManager.getInstance();
			result = configManager.findAvailablePlugin(packageName);
		}
		return result;
	}
	
	/**
	 * Make sure plugins are initialized. If the plugins are under initialization, the method will be blocked until the initialization is completed
	 */
	public static boolean ensureReady(){
		synchronized (initLock) {
			if(ready){
				return ready;
			}else if(initializing){
				initLock.awaitSignal();
				return ready;
			}else{
				initializing = true;
				new Thread(new InitThread()).start();
				// Blocks the caller, including the service's onCreate, until InitThread signals
				// completion.
				initLock.awaitSignal();
				return ready;
			}
		}
	}
	
	/**
	 * Get x-cloud's default channelID
	 */
	public static String getChannelId(){
		 // Recomputed on every call, overwriting the stored field each time.
		 channelId = ChannelStatistics.getDefaultChannelId(XCloudApplication.getAppContext());
		// fall back to the default channel id
		if(channelId == null){
			channelId = "10000";
		}
		return channelId; 
	}
	
	public static boolean isAvailable(String packageName){
		String callerPackageName = XCloudApplication.getAppContext().getPackageName();
		// The service's own package is always allowed; any other package must be whitelisted.
		if(callerPackageName.equals(packageName)){
			// callers within the same package(client) accessing its own plugins is allowed
			return true;
		}else{
			// check in white list
			ConfigManager configManager = ConfigManager.getInstance();
			return configManager.isPackageWhitelisted(packageName);
		}
	}

}
