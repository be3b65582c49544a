/*
 * Looks up the personal cloud label of a phone number for an account once the anti-spam plugin is
 * loaded, with the label delivered to a PhoneLabelCallBack. onLoad casts the plugin and runs the
 * query. A PluginException is printed, and its error code is forwarded to the same callback.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class QueryPersonalCloudLabelTask implements PluginCallback {

    final AntiSpamManager service;
    final AccountInfo accountInfo;
    final String phoneNumber;
    final PhoneLabelCallBack callback;

    QueryPersonalCloudLabelTask(AntiSpamManager service, AccountInfo accountInfo, String phoneNumber, PhoneLabelCallBack callback) {
        this.service = service;
        this.accountInfo = accountInfo;
        this.phoneNumber = phoneNumber;
        this.callback = callback;
    }

    public boolean callQueryPersonalCloudLabel(AntiSpamPlugin plugin) {

        try {
            plugin.queryPersonalCloudLabel(accountInfo, phoneNumber, callback);

        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }

        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        return callQueryPersonalCloudLabel((AntiSpamPlugin) plugin);
    }

    /**
     * A RemoteException raised while reporting the error is printed and swallowed, so
     * onXcloudError never throws it.
     */
    @Override
    public void onXcloudError(int errorID) {

        try {
            callback.onXcloudError(errorID);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
