/*
 * Forwards intents to the device-security plugin through a single process-wide instance. The first
 * handleIntent looks up the plugin by PLUGIN_ID, builds a PluginLoader from its label and creates
 * the entry object. It then invokes that object's handleIntent by name, and later intents reuse
 * the same loader and object.
 */
package com.baidu.xcloud.pluginDeviceSecurity;

import android.content.Context;
import android.content.Intent;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.core.PluginManager;
import com.baidu.xcloud.model.PluginModel;
import com.baidu.xcloud.pluginManagement.PluginException;
import com.baidu.xcloud.pluginManagement.PluginLoader;

/**
 * Hands push and lock-screen intents to the installed device-security plug-in SDK.
 */
public class DeviceSecurityDispatcher {
    private static DeviceSecurityDispatcher instance;
    private final Context context;
    private PluginLoader loader;
    private Object entrance;

    private DeviceSecurityDispatcher(Context context) {
        this.context = context;
    }

    public static synchronized DeviceSecurityDispatcher getInstance(Context context) {
        if (instance == null) {
            // Stores the application context so the singleton does not keep an activity or service
            // alive.
            instance = new DeviceSecurityDispatcher(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Synchronized so that two intents arriving together cannot both build a loader and an entry
     * object.
     */
    public synchronized void handleIntent(Intent intent) {
        try {
            if (entrance == null) {
                PluginModel plugin = PluginManager.queryPlugin(DeviceSecurityPluginHost.PLUGIN_ID);
                loader = new PluginLoader(context, plugin.getLabel());
                entrance = loader.createInstance(plugin.getEntrance(), context, new AccountInfo());
            }
            loader.callMethod(entrance, "handleIntent", intent);
        } catch (PluginException e) {
            // If creating the entry object failed, entrance stays null and the next intent tries
            // the lookup again.
            DeviceSecurityService.LOG.error("handleIntent error:" + e.getErrorMessage());
        }
    }
}
