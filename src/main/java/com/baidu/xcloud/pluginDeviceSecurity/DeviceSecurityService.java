/*
 * onBind creates a single DeviceSecurityPluginHost on first bind and returns it to every client.
 * LOG is the logger shared by the tasks and the dispatcher in this package.
 */
package com.baidu.xcloud.pluginDeviceSecurity;

import android.content.Intent;
import android.os.IBinder;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.pluginManagement.PluginService;

public class DeviceSecurityService extends PluginService {
    static final Logger LOG = LoggerFactory.getLogger("DeviceSecurityService");
    private DeviceSecurityPluginHost binder;

    @Override
    public IBinder onBind(Intent intent) {
        if (binder == null) {
            binder = new DeviceSecurityPluginHost(this, this);
        }
        return binder;
    }
}
