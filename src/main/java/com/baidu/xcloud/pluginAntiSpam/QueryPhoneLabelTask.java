/*
 * Keeps the account, the phone number and the callback for a label lookup until the plugin loader
 * delivers the anti-spam plugin. onLoad casts the delivered object, and queryPhoneLabel passes the
 * three values to queryLocalPhoneLabelbyNumber. When the plugin throws PluginException, its error
 * code is forwarded through onXcloudError to the same callback that the lookup was given.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class QueryPhoneLabelTask implements PluginCallback {

    final AntiSpamManager manager;
    final AccountInfo accountInfo;
    final String phoneNumber;
    final IAntiSpamCallCallBack callback;

    QueryPhoneLabelTask(AntiSpamManager manager,
            AccountInfo accountInfo, String phoneNumber,
            IAntiSpamCallCallBack callback) {
        this.manager = manager;
        this.accountInfo = accountInfo;
        this.phoneNumber = phoneNumber;
        this.callback = callback;
    }

    public boolean queryPhoneLabel(AntiSpamPlugin plugin) {
        try {
            plugin.queryLocalPhoneLabelbyNumber(accountInfo, phoneNumber,
                    callback);
        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }
        return false;
    }

    @Override
    public boolean onLoad(Object object) {
        // A wrong type from the loader throws ClassCastException here, before the plugin is called
        // at all.
        return queryPhoneLabel((AntiSpamPlugin) object);
    }

    @Override
    public void onXcloudError(int error) {
        try {
            callback.onXcloudError(error);
        } catch (RemoteException remoteException) {
            // A dead callback process leaves nowhere to report, so the RemoteException is only
            // printed.
            remoteException.printStackTrace();
        }
    }

}
