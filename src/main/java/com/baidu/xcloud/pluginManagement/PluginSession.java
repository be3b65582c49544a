/*
 * Manages the connections from client apps to one plug-in class inside a PluginService. connect
 * identifies the binder caller by pid, uid and package. It then asks a PluginSessionFactory to
 * reuse or create a PluginHandle for that caller, records the handle in a registry shared by all
 * sessions and hands it to a PluginRoster to load. The handle list lives here but is filled and
 * searched by the factory. dispose destroys every handle's plug-in, removes it from the registry
 * and unbinds.
 */
package com.baidu.xcloud.pluginManagement;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Binder;
import android.text.TextUtils;

import com.baidu.xcloud.account.AccountInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class PluginSession<I> {
    /**
     * Shared across all sessions in the process. The key is pluginId + "/" + caller package, for
     * example "gallery/com.example.app". A later connect with the same key replaces the earlier
     * entry.
     */
    private static ConcurrentHashMap<String, PluginHandle<?>> registry = new ConcurrentHashMap<String, PluginHandle<?>>();

    ArrayList<PluginHandle<I>> handles;
    Class<?> pluginClass;
    PluginService service;
    private String pluginId;
    private PluginRoster<I> handler;
    private PluginSessionFactory factory;

    public PluginSession(PluginService service, Class<?> pluginClass, String pluginId) {
        super();
        this.service = service;
        this.pluginClass = pluginClass;
        this.pluginId = pluginId;
        this.handler = new PluginRoster<I>(this);
        this.factory = new PluginSessionFactory(this);
        service.addService(this);
    }

    final PluginHandle<I> addHandle(int callingPid, int callingUid, String callingPackage, String pluginId,
            String session, I instance, PluginProxy<I> proxy) {
        if (handles == null) {
            handles = new ArrayList<PluginHandle<I>>();
        }
        PluginHandle<I> handle = new PluginHandle<I>(callingPid, callingUid, callingPackage, pluginId, session,
                instance, proxy);
        handles.add(handle);
        return handle;
    }

    /**
     * Uses an empty session id.
     */
    public void connect(AccountInfo accountInfo, PluginCallback<I> callback) {
        connectInternal(accountInfo, "", callback);
    }

    /**
     * A running process with the caller's pid and uid is checked first, and its first package name
     * containing a dot is returned. If the process list is null the loop throws, and the catch
     * moves on to the uid's installed packages. Those prefer a dotted name and otherwise give the
     * first entry. With no packages at all, the result is null.
     */
    private String findCallerPackage(int callingPid, int callingUid) {
        ActivityManager aManager = (ActivityManager) service.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> pidList = aManager.getRunningAppProcesses();
        String callingPackage = null;
        try {
            for (ActivityManager.RunningAppProcessInfo info : pidList) {
                if (info.uid == callingUid && info.pid == callingPid && info.pkgList.length > 0) {
                    for (String pName : info.pkgList) {
                        if (!TextUtils.isEmpty(pName) && pName.indexOf(".") >= 0) {
                            return pName;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // fall back to the packages registered for the uid
        }
        String[] clientPackages = service.getPackageManager().getPackagesForUid(callingUid);
        if (clientPackages != null && clientPackages.length > 0) {
            for (String pName : clientPackages) {
                if (!TextUtils.isEmpty(pName) && pName.indexOf(".") >= 0) {
                    return pName;
                }
            }
            callingPackage = clientPackages[0];
        }
        return callingPackage;
    }

    /**
     * Binder.getCallingPid and getCallingUid only name the remote client when this runs on a
     * binder thread handling that client's call. Synchronizing on the session keeps the handle
     * lookup, creation and registry update for concurrent connects from interleaving.
     */
    private void connectInternal(AccountInfo accountInfo, String sessionId, PluginCallback<I> callback) {
        synchronized (this) {
            final int callingPid = Binder.getCallingPid();
            final int callingUid = Binder.getCallingUid();
            String callingPackage = findCallerPackage(callingPid, callingUid);
            PluginHandle<I> handle = factory.getOrCreateHandle(accountInfo, callingPid, callingUid, callingPackage,
                    pluginId, sessionId);
            if (handle != null) {
                registry.put(pluginId + "/" + callingPackage, handle);
                handler.load(handle, callback);
            } else {
                if (callback != null) {
                    callback.onXcloudError(10001);
                }
            }
        }
    }

    /**
     * Returns the live values view, not a copy, so it reflects later connects and disposals.
     */
    static Collection<PluginHandle<?>> allSessions() {
        return registry.values();
    }

    public synchronized void dispose() {
        if (handles != null && handles.size() > 0) {
            for (PluginHandle<I> handle : handles) {
                PluginProxy<I> proxy = handle.getProxy();
                if (proxy != null) {
                    proxy.destroy();
                }
                // Removal is by value, since the registry key is not stored on the handle.
                registry.values().remove(handle);
            }
        }
        handler.unbind(service);
    }

}
