/*
 * Restores a single SMS message, identified by smsId, for an account once the anti-spam plugin is
 * loaded. onLoad casts the loaded object and calls restoreSmsMessage with the stored values. A
 * PluginException is printed, and its error code is forwarded to the IAntiSpamSmsCallBack.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class RestoreSmsMessageTask implements PluginCallback {

    final AntiSpamManager service;
    final AccountInfo accountInfo;
    final long smsId;
    final IAntiSpamSmsCallBack callback;

    RestoreSmsMessageTask(AntiSpamManager service, AccountInfo accountInfo, long smsId, IAntiSpamSmsCallBack callback) {
        this.service = service;
        this.accountInfo = accountInfo;
        this.smsId = smsId;
        this.callback = callback;
    }

    /**
     * Always returns false; results reach the caller only through the callback.
     */
    public boolean callRestoreSmsMessage(AntiSpamPlugin plugin) {

        try {
            plugin.restoreSmsMessage(accountInfo, smsId, callback);

        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }

        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        return callRestoreSmsMessage((AntiSpamPlugin) plugin);
    }

    /**
     * A RemoteException from the callback is printed and dropped.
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
