/*
 * Defers a backup request until the anti-spam plugin is loaded. The account and progress callback
 * are captured at construction, and onLoad receives the plugin and calls its backup. Any
 * PluginException is turned into an error code and delivered through onXcloudError to the same
 * callback.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class BackupTask implements PluginCallback {

    final AntiSpamManager service;
    final AccountInfo accountInfo;
    final ProgressCallBack callback;

    BackupTask(AntiSpamManager service, AccountInfo accountInfo, ProgressCallBack callback) {
        this.service = service;
        this.accountInfo = accountInfo;
        this.callback = callback;
    }

    /**
     * Returns false on both the success and the failure path, so errors reach the caller only
     * through the callback.
     */
    public boolean callBackup(AntiSpamPlugin plugin) {

        try {
            plugin.backup(accountInfo, callback);

        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }

        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        return callBackup((AntiSpamPlugin) plugin);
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
