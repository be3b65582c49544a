/*
 * Carries one startWork request. When the session supplies the plugin, onLoad calls startWork with
 * the client callback wrapped in DeviceSecurityListenerAdapter so the plugin can report back. A
 * load error code goes straight to the client's onXcloudError.
 */
package com.baidu.xcloud.pluginDeviceSecurity;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginDeviceSecurity.impl.DeviceSecurityListenerAdapter;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class StartWorkTask implements PluginCallback {
    final IDeviceSecurityCallback callback;
    final AccountInfo info;
    final DeviceSecurityPluginHost manager;

    StartWorkTask(DeviceSecurityPluginHost manager, IDeviceSecurityCallback callback, AccountInfo info) {
        this.manager = manager;
        this.callback = callback;
        this.info = info;
    }

    @Override
    public boolean onLoad(Object plugin) {
        return startWorkOn((IDeviceSecurityPlugin) plugin);
    }

    @Override
    public void onXcloudError(int error) {
        DeviceSecurityService.LOG.warning("---startWork---onXcloudError");
        try {
            this.callback.onXcloudError(error);
        } catch (RemoteException e) {
            // If the client is unreachable, the error is only printed and nothing else reports it.
            e.printStackTrace();
        }
    }

    public boolean startWorkOn(IDeviceSecurityPlugin plugin) {
        DeviceSecurityService.LOG.warning("---startWork---onLoad");
        plugin.startWork(this.info, new DeviceSecurityListenerAdapter(this.callback));
        return false;
    }
}
