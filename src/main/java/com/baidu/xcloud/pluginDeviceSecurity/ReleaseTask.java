/*
 * PluginCallback that calls release with the saved account once the plugin loads. Unlike the other
 * tasks it holds no client callback, so a load error is only logged.
 */
package com.baidu.xcloud.pluginDeviceSecurity;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class ReleaseTask implements PluginCallback {
    final AccountInfo info;
    final DeviceSecurityPluginHost manager;

    ReleaseTask(DeviceSecurityPluginHost manager, AccountInfo info) {
        this.manager = manager;
        this.info = info;
    }

    @Override
    public boolean onLoad(Object plugin) {
        // Casts the loaded object; an object that is not an IDeviceSecurityPlugin throws
        // ClassCastException.
        return releaseOn((IDeviceSecurityPlugin) plugin);
    }

    @Override
    public void onXcloudError(int error) {
        DeviceSecurityService.LOG.warning("---release---onXcloudError");
    }

    public boolean releaseOn(IDeviceSecurityPlugin plugin) {
        DeviceSecurityService.LOG.warning("---release---onLoad");
        plugin.release(this.info);
        return false;
    }
}
