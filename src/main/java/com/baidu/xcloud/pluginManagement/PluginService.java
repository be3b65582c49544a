/*
 * An Android service that keeps every PluginSession created for it and disposes of each one when
 * the service is destroyed.
 */
package com.baidu.xcloud.pluginManagement;

import android.app.Service;

import java.util.ArrayList;

public abstract class PluginService extends Service {
    private ArrayList<PluginSession<?>> services;
    /**
     * Called from the PluginSession constructor. The list is created lazily on first use.
     */
    void addService(PluginSession<?> service) {
        if(services == null) {
            services = new ArrayList<PluginSession<?>>();
        }
        services.add(service);
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }
    @Override
    public void onDestroy() {
        // Sessions are disposed before super.onDestroy, so their plug-ins and bindings are
        // released while the service is still alive.
        if(services != null) {
            for(PluginSession<?> session : services) {
                session.dispose();
            }
        }
        super.onDestroy();
        Runtime.getRuntime().gc();
    }

}
