/*
 * Asks the loaded anti-spam plugin for system SMS messages of the last 30 days for the stored
 * account; the 30-day span is chosen by the plugin method, not computed here. Results and errors
 * both go to the stored callback, with PluginException error codes routed through onXcloudError.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class QueryLast30DaySystemSmsTask implements PluginCallback {

    final AntiSpamManager service;
    final AccountInfo accountInfo;
    final IAntiSpamSmsCallBack callback;

    QueryLast30DaySystemSmsTask(AntiSpamManager service, AccountInfo accountInfo, IAntiSpamSmsCallBack callback) {
        this.service = service;
        this.accountInfo = accountInfo;
        this.callback = callback;
    }

    /**
     * Always returns false; a PluginException is printed before its code is forwarded.
     */
    public boolean callQueryLast30DaySystemSms(AntiSpamPlugin plugin) {

        try {
            plugin.queryLast30DayOfSystemSmsMessages(accountInfo, callback);

        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }

        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        return callQueryLast30DaySystemSms((AntiSpamPlugin) plugin);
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
