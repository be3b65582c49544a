/*
 * Registers a spam SMS callback with the anti-spam plugin for the stored account once the plugin
 * is loaded. onLoad casts the loaded object and calls initSpamSmsBackListener. If that throws
 * PluginException, the trace is printed and the exception's error code is forwarded to the same
 * callback.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class InitSpamSmsBackListenerTask implements PluginCallback {

    final AntiSpamManager service;
    final AccountInfo accountInfo;
    final SpamSmsCallBack callback;

    InitSpamSmsBackListenerTask(AntiSpamManager service, AccountInfo accountInfo, SpamSmsCallBack callback) {
        this.service = service;
        this.accountInfo = accountInfo;
        this.callback = callback;
    }

    public boolean callInitSpamSmsBackListener(AntiSpamPlugin plugin) {

        try {
            plugin.initSpamSmsBackListener(accountInfo, callback);

        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }

        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        return callInitSpamSmsBackListener((AntiSpamPlugin) plugin);
    }

    /**
     * Reports an error code to the callback; a RemoteException from that call is printed and
     * swallowed.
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
