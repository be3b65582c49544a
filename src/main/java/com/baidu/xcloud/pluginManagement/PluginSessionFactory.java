/*
 * Creates or reuses the PluginHandle for a caller of its owner session. An existing handle is
 * matched by plug-in id and caller package. Otherwise the plug-in class is constructed by
 * reflection, wrapped in a PluginProxy and added to the owner's handle list.
 */
package com.baidu.xcloud.pluginManagement;

import com.baidu.xcloud.account.AccountInfo;

class PluginSessionFactory {
    final PluginSession owner;

    PluginSessionFactory(PluginSession owner) {
        this.owner = owner;
    }

    private PluginHandle findHandle(String pluginId, String callingPackage) {
        if (owner.handles != null) {
            for (Object item : owner.handles) {
                PluginHandle handle = (PluginHandle) item;
                if (handle.matchesPluginId(pluginId) && handle.matchesPackage(callingPackage)) {
                    return handle;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private PluginHandle createHandle(AccountInfo accountInfo, int callingPid, int callingUid, String callingPackage,
            String pluginId, String sessionId) {
        // newInstance yields null when no constructor fits. pluginClass therefore needs a public
        // constructor taking a Context, the account's runtime class and three Strings, in that
        // order.
        AbstractPlugin impl = (AbstractPlugin) PluginLoader.newInstance(owner.pluginClass, owner.service, accountInfo,
                callingPackage, pluginId, sessionId);
        PluginProxy proxy = new PluginProxy();
        Object target = proxy.createProxy(impl, callingPid, callingUid);

        PluginHandle handle = owner.addHandle(callingPid, callingUid, callingPackage, pluginId, sessionId, target,
                proxy);
        return handle;
    }

    public PluginHandle getOrCreateHandle(AccountInfo accountInfo, int callingPid, int callingUid,
            String callingPackage, String pluginId, String sessionId) {
        PluginHandle handle = findHandle(pluginId, callingPackage);
        if (handle == null) {
            handle = createHandle(accountInfo, callingPid, callingUid, callingPackage, pluginId, sessionId);
        }
        // Runs for reused handles too, so each connect replaces the pid, uid and account with
        // those of the latest caller.
        handle.updateCaller(callingPid, callingUid, accountInfo);
        return handle;
    }
}
