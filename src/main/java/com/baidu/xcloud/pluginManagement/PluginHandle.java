/*
 * Ties one caller, identified by pid, uid and package, to one plug-in id, session key and the
 * proxied plug-in instance it receives. It also holds the PluginProxy whose caller details it
 * updates.
 */
package com.baidu.xcloud.pluginManagement;

import android.text.TextUtils;

import com.baidu.xcloud.account.AccountInfo;

public class PluginHandle<I> {
    
    private int callingPid;
    private int callingUid;
    private I instance;
    private String callingPackage;
    private String pluginId;
    private String session;
    private PluginProxy<I> proxy;

    public PluginHandle(int callingPid, int callingUid, String callingPackage, String pluginId, String session, I instance, PluginProxy<I> proxy) {
        super();
        this.callingPid = callingPid;
        this.callingUid = callingUid;
        this.instance = instance;
        this.callingPackage = callingPackage;
        this.pluginId = pluginId;
        this.session = session;
        this.proxy = proxy;
    }

    public I getInstance() {
        return instance;
    }
    /**
     * Passes the new pid, uid and account on to the proxy. Without a proxy nothing changes.
     */
    public void updateCaller(int callingPid, int callingUid, AccountInfo accountInfo) {
        if(proxy != null) {
            proxy.updateCaller(callingPid, callingUid, accountInfo);
        }
    }

    /**
     * This handle's own pluginId must be non-null, because equals is called on it.
     */
    public boolean matchesPluginId(String pluginId) {
        return this.pluginId.equals(pluginId);
    }

    /**
     * TextUtils.equals treats two null packages as equal, so a handle with no package matches a
     * caller whose package could not be found.
     */
    public boolean matchesPackage(String callingPackage) {
        return TextUtils.equals(this.callingPackage, callingPackage);
    }

    public PluginProxy<I> getProxy() {
        return proxy;
    }

    public String getSessionKey() {
        return session;
    }
}
