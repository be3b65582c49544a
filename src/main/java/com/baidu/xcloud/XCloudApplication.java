/*
 * Application subclass that keeps its own context in a static field and holds two process-wide
 * flags that gate UpgradeMachine: needsInit, cleared by InitMachine after an init run, and
 * upgrading, set while an upgrade runs.
 */
package com.baidu.xcloud;

import android.content.Context;

import com.baidu.xcloud.application.CrashApplication;

public class XCloudApplication extends CrashApplication {
	private static boolean needsInit = true;
	private static boolean upgrading = false;
	private static Context appContext;
	
	public static void setNeedsInit(boolean needsInit){
		XCloudApplication.needsInit = needsInit;
	}
	
	public static boolean isNeedsInit(){
		return needsInit;
	}
	
	public static void setUpgrading(boolean upgrading){
		XCloudApplication.upgrading = upgrading;
	}
	
	public static boolean isUpgrading(){
		return upgrading;
	}
	
	public static Context getAppContext() {
        return appContext;
    }
	
	@Override
	public void onCreate() {
	    super.onCreate();
	    appContext = this;
	}

}
