/*
 * PluginCallback that holds one handlePicture request until the plugin is loaded. When loaded,
 * onLoad runs the call on the plugin with the saved account, callback and picture bytes. When
 * loading fails, onXcloudError passes the error code to the client callback.
 */
package com.baidu.xcloud.pluginDeviceSecurity;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginDeviceSecurity.impl.DeviceSecurityListenerAdapter;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class HandlePictureTask implements PluginCallback {
    final IDeviceSecurityCallback callback;
    final AccountInfo info;
    final DeviceSecurityPluginHost manager;
    final byte[] pictureData;

    HandlePictureTask(DeviceSecurityPluginHost manager, IDeviceSecurityCallback callback, AccountInfo info, byte[] pictureData) {
        this.manager = manager;
        this.callback = callback;
        this.info = info;
        this.pictureData = pictureData;
    }

    @Override
    public boolean onLoad(Object plugin) {
        // The loaded object is cast to IDeviceSecurityPlugin; an object of any other type throws
        // ClassCastException here.
        return handlePictureOn((IDeviceSecurityPlugin) plugin);
    }

    @Override
    public void onXcloudError(int error) {
        DeviceSecurityService.LOG.warning("---handlePicture---onXcloudError");
        try {
            // A RemoteException is only printed, so a dead client does not propagate out of the
            // error path.
            this.callback.onXcloudError(error);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean handlePictureOn(IDeviceSecurityPlugin plugin) {
        DeviceSecurityService.LOG.warning("---handlePicture---onLoad");
        // The adapter lets the plugin talk to the binder callback through the plain listener
        // interface.
        plugin.handlePicture(info, new DeviceSecurityListenerAdapter(this.callback), pictureData);
        // Returns false whatever the plugin call did.
        return false;
    }
}
