/*
 * Reacts to two system broadcasts and ignores all other actions. On boot completion, it resets the
 * upgrade notice base time through UpgradeApi and then starts XCloudService. On a connectivity
 * change, it checks all networks and starts one background thread running an EngineCheckTask if
 * any of them is connected.
 */
package com.baidu.xcloud.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.baidu.xcloud.XCloudService;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.upgrade.UpgradeApi;

public class XCloudReceiver extends BroadcastReceiver {
	protected static final Logger log = LoggerFactory.getLogger(XCloudReceiver.class.getSimpleName());
	
	private void startXCloudService(Context context) {
		log.verbose(" onBootCompleted ============================");
		Intent i = new Intent(context, XCloudService.class);
		// startService is used because a broadcast receiver cannot bind to a service.
		context.startService(i); 
	}
	
	public void onNetworkChanged(Context context){
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getAllNetworkInfo can return null, and that case starts no check.
		NetworkInfo[] allNet = cm.getAllNetworkInfo();
		if(allNet != null){
			for (NetworkInfo info : allNet) {
				 if(info.getState() == NetworkInfo.State.CONNECTED){
					 EngineCheckTask task = new EngineCheckTask();
					 Thread t = new Thread(task);
					 t.start();
					 // Stop at the first connected network, so each broadcast starts at most one
					 // check thread however many networks are up.
					 break;
				 }
			}
		}
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent != null){
			log.debug("xcloud receiver action:" + intent.getAction());
			if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
				log.info("boot completed");
				// The notice base time is reset before the service starts.
				UpgradeApi.updateNoticeBaseTime();
				startXCloudService(context);
			} else if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
				onNetworkChanged(context);
				log.info("net state changed");
			} 
		}
	}
	
}
