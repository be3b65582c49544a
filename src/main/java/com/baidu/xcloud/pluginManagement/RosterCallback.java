/*
 * Reacts to the upgrade check's integer result for one load request. Only result 2 goes on, by
 * running the roster's executeLoad. Results 1 and 4 report 10011 to the callback and 3 reports
 * 10012; before reporting, 4 calls onInit on the plugin of every loaded session. Any other value
 * returns false without telling the callback.
 */
package com.baidu.xcloud.pluginManagement;

import com.baidu.xcloud.common.XCloudErrors;
import com.baidu.xcloud.pluginManagement.action.Action;
import com.baidu.xcloud.pluginManagement.action.ActionListener;

import java.util.Collection;

/**
 * Roster Callback
 */
class RosterCallback implements ActionListener {

    final PluginRoster roster;
    final PluginCallback callback;
    final PluginHandle request;

    RosterCallback(PluginRoster roster, PluginCallback callback,
            PluginHandle request) {
        this.roster = roster;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onError(int errorCode) {
        PluginRoster.log.error(XCloudErrors.describe(errorCode));
        try {
            callback.onXcloudError(errorCode);
        } catch (Throwable e) {
            PluginRoster.log.error(e.getMessage());
        }
    }

    @Override
    public boolean handleResult(Action action, Object result) {
        boolean handled = false;
        // result code reported by the upgrade check
        int appClientUpgrade = (Integer) result;
        switch (appClientUpgrade) {
            case 1:
                try {
                    callback.onXcloudError(10011);
                } catch (Throwable e) {
                    PluginRoster.log.error(e.getMessage());
                }
                handled = false;
                break;
            case 2:
                handled = true;
                // Queues the info lookup and permission chain on the roster's connection, for this
                // same request and callback.
                roster.executeLoad(request, callback);
                break;
            case 3:
                try {
                    callback.onXcloudError(10012);
                } catch (Throwable e) {
                    PluginRoster.log.error(e.getMessage());
                }
                handled = false;
                break;
            case 4:
                try {
                    // re-initialize all loaded plugins.
                    Collection<PluginHandle<?>> sessions = PluginSession.allSessions();
                    if (sessions != null) {
                        for (PluginHandle<?> session : sessions) {
                            PluginProxy<?> proxy = session.getProxy();
                            if (!proxy.isLoaded()) {
                                continue;
                            }
                            AbstractPlugin plugin = proxy.getPlugin();
                            plugin.onInit();
                        }
                    }
                    callback.onXcloudError(10011);
                } catch (Throwable e) {
                    PluginRoster.log.error(e.getMessage());
                }
                handled = false;
                break;
        }
        return handled;
    }
}
