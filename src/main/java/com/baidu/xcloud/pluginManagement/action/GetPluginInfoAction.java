/*
 * Fetches the plugin configuration for the SDK package from the service and passes it to the
 * listener. A null configuration, or any exception in the try including a runtime one from the
 * listener, becomes PluginException 10006 and stops the chain.
 */
package com.baidu.xcloud.pluginManagement.action;

import com.baidu.xcloud.IXCloud;
import com.baidu.xcloud.PluginConfigInfo;
import com.baidu.xcloud.pluginManagement.PluginException;

public class GetPluginInfoAction extends Action {

    public GetPluginInfoAction(XCloudServiceConnection connection,
            ActionParams params) {
        super(connection, "GetPluginInfo", params);
    }

    @Override
    protected void execute(IXCloud xcloud) throws PluginException {
        final String sdkPackage = this.getParams().getSdkPackage();
        try {
            PluginConfigInfo result = xcloud.getPluginInfo(sdkPackage);
            if (result == null) {
                throw new PluginException(10006);
            }
            super.onResult(result);
        } catch (Exception e) {
            throw new PluginException(10006, e);
        }
    }
}
