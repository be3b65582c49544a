/*
 * Queries the plugin's block setting for an account, with the answer delivered to an
 * IAntiSpamSettingCallBack rather than returned. The query runs when onLoad hands over the loaded
 * plugin. A PluginException is printed, and its error code is routed to the callback's
 * onXcloudError.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class IsSettingBlockTask implements PluginCallback {

    final AntiSpamManager service;
    final AccountInfo accountInfo;
    final IAntiSpamSettingCallBack callback;

    IsSettingBlockTask(AntiSpamManager service, AccountInfo accountInfo, IAntiSpamSettingCallBack callback) {
        this.service = service;
        this.accountInfo = accountInfo;
        this.callback = callback;
    }

    /**
     * Always returns false; the setting value arrives only through the callback.
     */
    public boolean callIsSettingBlock(AntiSpamPlugin plugin) {

        try {
            plugin.isSettingBlock(accountInfo, callback);

        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }

        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        return callIsSettingBlock((AntiSpamPlugin) plugin);
    }

    /**
     * A RemoteException from the callback is printed and not rethrown.
     */
    @Override
    public void onXcloudError(int errorID) {
        try {
            callback.onXcloudError(errorID);
        } catch (RemoteException remoteException) {
            remoteException.printStackTrace();
        }
    }
}
