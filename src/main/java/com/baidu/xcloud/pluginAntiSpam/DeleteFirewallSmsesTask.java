/*
 * Asks the loaded anti-spam plugin to delete firewall SMS messages for the stored account, with no
 * id given, and reports through the stored callback. onLoad drives the call. A PluginException is
 * printed, and its error code is forwarded to the callback via onXcloudError.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class DeleteFirewallSmsesTask implements PluginCallback {

    final AntiSpamManager service;
    final AccountInfo accountInfo;
    final IAntiSpamSmsCallBack callback;

    DeleteFirewallSmsesTask(AntiSpamManager service, AccountInfo accountInfo, IAntiSpamSmsCallBack callback) {
        this.service = service;
        this.accountInfo = accountInfo;
        this.callback = callback;
    }

    /**
     * Always returns false. The catch covers only PluginException, so other runtime exceptions
     * from the plugin propagate to onLoad's caller.
     */
    public boolean callDeleteFirewallSmses(AntiSpamPlugin plugin) {

        try {
            plugin.deleteFirewallSmses(accountInfo, callback);

        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }

        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        return callDeleteFirewallSmses((AntiSpamPlugin) plugin);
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
