/*
 * Binder implementation of the device-security interface. Each client call becomes a task object
 * holding the account and any callback or data, and is handed to a PluginSession bound to this
 * plugin's id. The task then reaches the plugin in its onLoad, or reports an error code in
 * onXcloudError.
 */
package com.baidu.xcloud.pluginDeviceSecurity;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginDeviceSecurity.impl.DeviceSecurityPluginImpl;
import com.baidu.xcloud.pluginManagement.PluginService;
import com.baidu.xcloud.pluginManagement.PluginSession;

class DeviceSecurityPluginHost extends DeviceSecurityStub {
    /**
     * The same id keys this host's session and DeviceSecurityDispatcher's plugin lookup.
     */
    static final String PLUGIN_ID = "com.baidu.xcloud.devicesecurity";
    final DeviceSecurityService service;
    /**
     * One session per host, shared by all six calls.
     */
    private PluginSession<IDeviceSecurityPlugin> session;

    DeviceSecurityPluginHost(DeviceSecurityService service, PluginService pluginService) {
        this.service = service;
        this.session = new PluginSession<>(pluginService, DeviceSecurityPluginImpl.class, PLUGIN_ID);
    }

    @Override
    public void initWork(AccountInfo info) {
        session.connect(info, new InitWorkTask(this, info));
    }

    @Override
    public void startWork(AccountInfo info, IDeviceSecurityCallback callback) {
        session.connect(info, new StartWorkTask(this, callback, info));
    }

    @Override
    public void confirmAuth(AccountInfo info, IDeviceSecurityCallback callback) {
        session.connect(info, new ConfirmAuthTask(this, callback, info));
    }

    @Override
    public void stopWork(AccountInfo info, IDeviceSecurityCallback callback) {
        session.connect(info, new StopWorkTask(this, callback, info));
    }

    @Override
    public void handlePicture(AccountInfo info, IDeviceSecurityCallback callback, byte[] pictureData) {
        // The picture bytes ride inside the task until the plugin is available.
        session.connect(info, new HandlePictureTask(this, callback, info, pictureData));
    }

    @Override
    public void release(AccountInfo info) {
        session.connect(info, new ReleaseTask(this, info));
    }
}
