/*
 * Filter that lets an action execute only while the proxy has no plugin loaded, checked when the
 * runner reaches the action rather than when the chain was built.
 */
package com.baidu.xcloud.pluginManagement;

import com.baidu.xcloud.pluginManagement.action.Action;
import com.baidu.xcloud.pluginManagement.action.ActionFilter;

class NeedsLoadCheck implements ActionFilter {

    final PluginRoster roster;
    final PluginProxy loader;

    NeedsLoadCheck(PluginRoster roster, PluginProxy loader) {
        this.roster = roster;
        this.loader = loader;
    }

    @Override
    public boolean accept(Action action) {
        return !loader.isLoaded();
    }

}
