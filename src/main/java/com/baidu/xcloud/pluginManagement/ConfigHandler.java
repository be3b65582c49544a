/*
 * Handles the plugin configuration returned by the plugin info lookup. When the request has a
 * session key, that key is set as the entrance class, and then the proxy is asked to load the
 * plugin. Errors are logged and passed to the caller's callback; if the callback itself throws,
 * that is only logged.
 */
package com.baidu.xcloud.pluginManagement;

import android.text.TextUtils;

import com.baidu.xcloud.PluginConfigInfo;
import com.baidu.xcloud.common.XCloudErrors;
import com.baidu.xcloud.pluginManagement.action.Action;
import com.baidu.xcloud.pluginManagement.action.ActionListener;

class ConfigHandler implements ActionListener {

    final PluginRoster roster;
    final PluginHandle request;
    final PluginProxy loader;
    final PluginCallback callback;

    ConfigHandler(PluginRoster roster, PluginHandle request,
            PluginProxy loader, PluginCallback callback) {
        this.roster = roster;
        this.request = request;
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onError(int errorCode) {
        PluginRoster.log.error(XCloudErrors.describe(errorCode));
        try {
            this.callback.onXcloudError(errorCode);
        } catch (Throwable e) {
            PluginRoster.log.error(e.getMessage());
        }
    }

    @Override
    public boolean handleResult(Action action, Object result) {
        boolean handled = false;
        PluginConfigInfo configInfo = (PluginConfigInfo) result;
        // A null or empty session key leaves the entrance class sent by the service as it is.
        if (!TextUtils.isEmpty(this.request.getSessionKey())) {
            configInfo.setEntranceClass(this.request.getSessionKey());
        }
        // A failed load reports 10008 to the callback but does not throw, so the runner still goes
        // on to the permission step chained after this action.
        if (!loader.loadPlugin(configInfo)) {
            this.onError(10008);
        } else {
            handled = true;
        }
        return handled;
    }
}
