/*
 * Asks the service whether the app package may use it. A false answer, or any exception in the
 * try, becomes PluginException 10004 and ends the chain; this includes a runtime exception from
 * the listener reached through onResult. On success the listener, LoadHandler in a load chain,
 * receives true.
 */
package com.baidu.xcloud.pluginManagement.action;

import com.baidu.xcloud.IXCloud;
import com.baidu.xcloud.pluginManagement.PluginException;

public class CheckPermissionAction extends Action {

    public CheckPermissionAction(XCloudServiceConnection connection,
            ActionParams params) {
        super(connection, "CheckPermission", params);
    }

    @Override
    protected void execute(IXCloud instance) throws PluginException {
        boolean result = false;
        ActionParams params = this.getParams();
        try {
            result = instance.checkPermission(params.getAppPackage());
            if (!result) {
                throw new PluginException(10004);
            }
            super.onResult(result);
        } catch (Exception e) {
            throw new PluginException(10004, e);
        }
    }
}
