/*
 * Starts plugin loads through queued service actions: load queues an upgrade check, and its result
 * decides in RosterCallback whether executeLoad runs. executeLoad builds a chain of a filtered
 * plugin info lookup followed by a permission check, or only the permission check when the plugin
 * is already loaded. The chain ends with LoadHandler delivering the instance. All actions of one
 * roster share its single service connection, which binds on first enqueue and is released by
 * unbind.
 */
package com.baidu.xcloud.pluginManagement;

import android.content.Context;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.pluginManagement.action.Action;
import com.baidu.xcloud.pluginManagement.action.ActionListener;
import com.baidu.xcloud.pluginManagement.action.ActionParams;
import com.baidu.xcloud.pluginManagement.action.CheckPermissionAction;
import com.baidu.xcloud.pluginManagement.action.CheckUpgradeAction;
import com.baidu.xcloud.pluginManagement.action.GetPluginInfoAction;
import com.baidu.xcloud.pluginManagement.action.XCloudServiceConnection;

/**
 * Manages the plug-in loading flow: upgrade check, plug-in info lookup and
 * permission check.
 */
public class PluginRoster<I> {
    /**
     * Shared logger, also used by the handler classes in this package.
     */
    static final Logger log = LoggerFactory.getLogger("XCloudRoster");

    /**
     * Service Connection
     */
    private XCloudServiceConnection service;

    public PluginRoster(PluginSession<I> sessions) {
        // One connection per roster; every action this roster enqueues goes through its queue and
        // runner thread.
        this.service = new XCloudServiceConnection();
    }

    /**
     * Unbind service from context.
     */
    public void unbind(Context context) {
        this.service.unbind(context);
    }

    /**
     * Load physical instance actions.
     */
    final void executeLoad(final PluginHandle<I> request,
            final PluginCallback<I> listener) {
        // Pid and uid are read now, when the chain is built, and passed to LoadHandler to stamp on
        // the plugin after the permission check.
        PluginProxy<I> loader = request.getProxy();
        int callingPid = loader.getCallingPid();
        int callingUid = loader.getCallingUid();
        Action action = null;
        ActionListener listn = new LoadHandler(this, request, loader,
                callingPid, callingUid, listener);
        ActionParams params = loader.buildCallInfo();
        Action authorization = new CheckPermissionAction(service, params);
        authorization.setListener(listn);
        // Decides the chain shape at build time. The filter repeats the check at run time, so a
        // plugin loaded in between skips the lookup but still goes through the permission check.
        if (!loader.isLoaded()) {
            NeedsLoadCheck filter = new NeedsLoadCheck(this, loader);
            ActionListener configListn = new ConfigHandler(this, request,
                    loader, listener);
            Action retrieveConfig = new GetPluginInfoAction(service, params);
            retrieveConfig.setNext(authorization);
            retrieveConfig.setListener(configListn);
            retrieveConfig.setFilter(filter);
            action = retrieveConfig;
        } else {
            action = authorization;
        }
        action.enqueue();
    }

    /**
     * Actions which will trigger loading process of physical instance.
     */
    public void load(PluginHandle<I> request, PluginCallback<I> listener) {
        RosterCallback rosterCallback = new RosterCallback(this, listener,
                request);
        Action upgradeAction = new CheckUpgradeAction(service,
                request.getProxy().buildCallInfo());
        upgradeAction.setListener(rosterCallback);
        upgradeAction.enqueue();
    }
}
