/*
 * Starts the service's upgrade check with an UpgradeCallback, which later passes the result code
 * to this action's listener. A failure to start the check becomes PluginException 10010.
 */
package com.baidu.xcloud.pluginManagement.action;

import com.baidu.xcloud.IXCloud;
import com.baidu.xcloud.pluginManagement.PluginException;

public class CheckUpgradeAction extends Action {
    private static final String NAME = CheckUpgradeAction.class.getSimpleName();

    public CheckUpgradeAction(XCloudServiceConnection connection,
            ActionParams params) {
        super(connection, NAME, params);
    }

    @Override
    protected void execute(IXCloud instance) throws PluginException {
        try {
            instance.checkUpgrade(new UpgradeCallback(this));
        } catch (Exception e) {
            throw new PluginException(10010, e);
        }
    }
}
