/*
 * Holds an account, a password and a callback until the anti-spam plugin is loaded, then asks the
 * plugin to clear the device with them. A PluginException raised by that call is printed, and its
 * error code is forwarded to the same callback through onXcloudError.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class ClearDeviceTask implements PluginCallback {

    final AntiSpamManager service;
    final AccountInfo accountInfo;
    final String password;
    final ClearDeviceCallBack callback;

    ClearDeviceTask(AntiSpamManager service, AccountInfo accountInfo, String password, ClearDeviceCallBack callback) {
        this.service = service;
        this.accountInfo = accountInfo;
        this.password = password;
        this.callback = callback;
    }

    public boolean callClearDevice(AntiSpamPlugin plugin) {

        try {
            plugin.clearDevice(accountInfo, password, callback);

        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }

        return false;
    }

    /**
     * The loaded object must be an AntiSpamPlugin, or the cast throws ClassCastException; the
     * result is always false.
     */
    @Override
    public boolean onLoad(Object plugin) {
        return callClearDevice((AntiSpamPlugin) plugin);
    }

    @Override
    public void onXcloudError(int errorID) {

        try {
            callback.onXcloudError(errorID);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
