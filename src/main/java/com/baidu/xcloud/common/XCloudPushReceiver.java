/*
 * Forwards each broadcast that carries an action to the device security dispatcher. This happens
 * only while PluginManager reports the device security plugin as present. Intents with no action
 * are logged as errors and dropped.
 */
package com.baidu.xcloud.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.core.PluginManager;
import com.baidu.xcloud.pluginDeviceSecurity.DeviceSecurityDispatcher;

public class XCloudPushReceiver extends BroadcastReceiver {
	/**
	 * The dash-padded class name becomes the prefix shown in every log line.
	 */
	private final static Logger log = LoggerFactory.getLogger("------" + XCloudPushReceiver.class.getSimpleName() + "-------");

	@Override
	public void onReceive(Context context, Intent intent) {
		log.info("onReceive action:" + intent.getAction());
		String action = intent.getAction();
		if (action == null) {
			log.error("no action in intent");
		} else {
			// When the plugin lookup returns null, the intent is dropped without any log entry.
			if (PluginManager.queryPlugin("com.baidu.xcloud.devicesecurity") != null) {
				DeviceSecurityDispatcher.getInstance(context).handleIntent(intent);
			}
		}
	}
}
