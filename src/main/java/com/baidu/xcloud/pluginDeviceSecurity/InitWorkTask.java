/*
 * Carries an initWork request to the plugin once the session supplies it. There is no client
 * callback, so a load error is only logged and the caller never learns of it.
 */
package com.baidu.xcloud.pluginDeviceSecurity;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class InitWorkTask implements PluginCallback {
    final AccountInfo info;
    final DeviceSecurityPluginHost manager;

    InitWorkTask(DeviceSecurityPluginHost manager, AccountInfo info) {
        this.manager = manager;
        this.info = info;
    }

    @Override
    public boolean onLoad(Object plugin) {
        return initWorkOn((IDeviceSecurityPlugin) plugin);
    }

    @Override
    public void onXcloudError(int error) {
        DeviceSecurityService.LOG.warning("---initWork---onXcloudError");
    }

    public boolean initWorkOn(IDeviceSecurityPlugin plugin) {
        DeviceSecurityService.LOG.warning("---initWork---onLoad");
        plugin.initWork(this.info);
        // The false returned here becomes onLoad's result to the session.
        return false;
    }
}
