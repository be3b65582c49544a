/*
 * Holds one confirmAuth request until the plugin session supplies the loaded device-security
 * plugin. onLoad casts the plugin and calls confirmAuth with the client callback wrapped in
 * DeviceSecurityListenerAdapter. onXcloudError passes the session's error code straight to the
 * client.
 */
package com.baidu.xcloud.pluginDeviceSecurity;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginDeviceSecurity.impl.DeviceSecurityListenerAdapter;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class ConfirmAuthTask implements PluginCallback {
    final IDeviceSecurityCallback callback;
    final AccountInfo info;
    final DeviceSecurityPluginHost manager;

    ConfirmAuthTask(DeviceSecurityPluginHost manager, IDeviceSecurityCallback callback, AccountInfo info) {
        this.manager = manager;
        this.callback = callback;
        this.info = info;
    }

    @Override
    public boolean onLoad(Object plugin) {
        // The cast throws ClassCastException if the session hands in an object that does not
        // implement IDeviceSecurityPlugin.
        return confirmAuthOn((IDeviceSecurityPlugin) plugin);
    }

    @Override
    public void onXcloudError(int error) {
        DeviceSecurityService.LOG.warning("---confirmAuth---onXcloudError");
        try {
            this.callback.onXcloudError(error);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean confirmAuthOn(IDeviceSecurityPlugin plugin) {
        DeviceSecurityService.LOG.warning("---confirmAuth---onLoad");
        // The adapter turns the binder callback into the listener type that the plugin accepts.
        plugin.confirmAuth(this.info, new DeviceSecurityListenerAdapter(this.callback));
        return false;
    }
}
