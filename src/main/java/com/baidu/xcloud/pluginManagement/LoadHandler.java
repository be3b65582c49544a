/*
 * Final step of a load, run once the permission check succeeds. It stamps the caller's process and
 * user ids, captured when the chain was built, onto the loaded plugin and hands the request's
 * instance to the caller through onLoad. Any failure is reported as 10001 through onError, which
 * logs it and forwards it to the callback.
 */
package com.baidu.xcloud.pluginManagement;

import com.baidu.xcloud.common.XCloudErrors;
import com.baidu.xcloud.pluginManagement.action.Action;
import com.baidu.xcloud.pluginManagement.action.ActionListener;

class LoadHandler implements ActionListener {

    final PluginRoster roster;
    final PluginCallback listener;
    final PluginHandle request;
    final PluginProxy loader;
    final int callingPid;
    final int callingUid;

    LoadHandler(PluginRoster roster, PluginHandle request, PluginProxy loader,
            int callingPid, int callingUid, PluginCallback listener) {
        this.roster = roster;
        this.request = request;
        this.loader = loader;
        this.callingPid = callingPid;
        this.callingUid = callingUid;
        this.listener = listener;
    }

    @Override
    public void onError(int errorCode) {
        PluginRoster.log.error(XCloudErrors.describe(errorCode));
        try {
            this.listener.onXcloudError(errorCode);
        } catch (Throwable e) {
            PluginRoster.log.error(e.getMessage());
        }
    }

    @Override
    public boolean handleResult(Action action, Object result) {
        boolean handled = false;
        try {
            // Every throwable in this block becomes error 10001, including one thrown by the
            // caller's own onLoad.
            Object instance = request.getInstance();
            AbstractPlugin plugin = loader.getPlugin();
            plugin.setCallingPid(callingPid);
            plugin.setCallingUid(callingUid);
            listener.onLoad(instance);
            handled = true;
        } catch (Throwable e) {
            onError(10001);
        }
        return handled;
    }
}
