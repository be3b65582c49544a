/*
 * IDeviceSecurityPlugin implementation that forwards each operation by method name to code run
 * through AbstractPlugin's exec, passing the arguments unchanged. The calls that take a listener
 * (confirmAuth, handlePicture, startWork and stopWork) first store it in a field. onInit reports
 * error code 10012 to that stored listener and then clears it. initWork and release leave the
 * field untouched.
 */
package com.baidu.xcloud.pluginDeviceSecurity.impl;

import android.content.Context;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurityListener;
import com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurityPlugin;
import com.baidu.xcloud.pluginManagement.AbstractPlugin;
import com.baidu.xcloud.pluginManagement.PluginException;

public class DeviceSecurityPluginImpl extends AbstractPlugin implements IDeviceSecurityPlugin {
    private static final Logger LOG = LoggerFactory.getLogger("DeviceSecurityPluginImpl");
    /**
     * Holds the listener from the latest listener-taking call; it is null until such a call
     * happens and again after onInit clears it.
     */
    IDeviceSecurityListener listener = null;

    public DeviceSecurityPluginImpl(Context context, AccountInfo info, String appPackage, String sdkPackage, String entranceClass) {
        super(context, info, appPackage, sdkPackage, entranceClass);
    }

    /**
     * Logs the name and then invokes it. A PluginException is printed and swallowed, so callers
     * get no failure signal.
     */
    private void callPlugin(String methodName, String defaultVaule, Object... args) {
        LOG.debug(methodName);
        try {
            exec(methodName, args);
        } catch (PluginException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onInit() {
        // Clearing the listener after reporting means onInit sends the error at most once per
        // stored listener.
        if (this.listener != null) {
            this.listener.onXcloudError(10012);
            this.listener = null;
        }
    }

    @Override
    protected void initPlugin(String appPackage, String sdkPackage, String sdkFile) {
        super.initPlugin(appPackage, sdkPackage, sdkFile);
        LOG.debug("onInit------pkgname" + appPackage + " sdkpkgname:" + sdkPackage + " sdkfilename" + sdkFile);
    }

    @Override
    protected void onDestroy() {
        // The parent's teardown runs before the log line.
        super.onDestroy();
        LOG.debug("onDestroy------");
    }

    @Override
    public void confirmAuth(AccountInfo info, IDeviceSecurityListener listener) {
        // Stored before exec so onInit can report to this listener.
        this.listener = listener;
        callPlugin("confirmAuth", null, info, listener);
    }

    @Override
    public void handlePicture(AccountInfo info, IDeviceSecurityListener listener, byte[] picdata) {
        this.listener = listener;
        // The argument order here (account, listener, bytes) is what exec passes to the loaded
        // method.
        callPlugin("handlePicture", null, info, listener, picdata);
    }

    @Override
    public void initWork(AccountInfo info) {
        // Takes no listener, so the one stored by an earlier call stays in place.
        callPlugin("initWork", null, info);
    }

    @Override
    public void release(AccountInfo info) {
        callPlugin("release", null, info);
    }

    @Override
    public void startWork(AccountInfo info, IDeviceSecurityListener listener) {
        this.listener = listener;
        callPlugin("startWork", null, info, listener);
    }

    @Override
    public void stopWork(AccountInfo info, IDeviceSecurityListener listener) {
        this.listener = listener;
        callPlugin("stopWork", null, info, listener);
    }
}
