/*
 * Fetches the backup list for an account once the anti-spam plugin is loaded, logging the callback
 * under the AntiSpamService tag before delegating. The constructor takes the callback before the
 * account, unlike its sibling tasks. A PluginException is printed, and its error code is passed to
 * the callback.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.RemoteException;
import android.util.Log;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class GetBackupListTask implements PluginCallback {

    final AntiSpamManager service;
    final BackupListCallBack callback;
    final AccountInfo accountInfo;

    GetBackupListTask(AntiSpamManager service, BackupListCallBack callback, AccountInfo accountInfo) {
        this.service = service;
        this.callback = callback;
        this.accountInfo = accountInfo; 
    }

    public boolean callGetBackupList(AntiSpamPlugin plugin) {

        try {
            // Logs the callback's string form at debug level before the plugin call, so a log line
            // appears even when the call then fails.
            Log.d("AntiSpamService", "getBackupList--" + callback);
            plugin.getBackupList(accountInfo, callback);

        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }

        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        return callGetBackupList((AntiSpamPlugin) plugin);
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
