/*
 * Looks up the cloud label for one phone number once the anti-spam plugin is loaded, passing the
 * stored account, number and CloudTelCallBack to the plugin. The result goes to the callback. If
 * the plugin throws PluginException, its trace is printed and its error code is forwarded to that
 * callback through onXcloudError.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class QueryCloudTelLabelTask implements PluginCallback {

    final AntiSpamManager service;
    final AccountInfo accountInfo;
    final String phoneNumber;
    final CloudTelCallBack callback;

    QueryCloudTelLabelTask(AntiSpamManager service, AccountInfo accountInfo, String phoneNumber, CloudTelCallBack callback) {
        this.service = service;
        this.accountInfo = accountInfo;
        this.phoneNumber = phoneNumber;
        this.callback = callback;
    }

    /**
     * Returns false whether the lookup succeeded or failed.
     */
    public boolean callQueryCloudTelLabel(AntiSpamPlugin plugin) {

        try {
            plugin.queryCloudTelLabel(accountInfo, phoneNumber, callback);

        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }

        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        return callQueryCloudTelLabel((AntiSpamPlugin) plugin);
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
