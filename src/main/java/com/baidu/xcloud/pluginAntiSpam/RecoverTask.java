/*
 * Restores data from the backup named by backupId for an account once the anti-spam plugin is
 * loaded, reporting progress through a ProgressCallBack. If recover throws PluginException, the
 * trace is printed and its error code is delivered to the same callback via onXcloudError.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class RecoverTask implements PluginCallback {

    final AntiSpamManager service;
    final AccountInfo accountInfo;
    final String backupId;
    final ProgressCallBack callback;

    RecoverTask(AntiSpamManager service, AccountInfo accountInfo, String backupId, ProgressCallBack callback) {
        this.service = service;
        this.accountInfo = accountInfo;
        this.backupId = backupId;
        this.callback = callback;
    }

    /**
     * Returns false on every path; completion and failure are signalled only through the progress
     * callback.
     */
    public boolean callRecover(AntiSpamPlugin plugin) {

        try {
            plugin.recover(accountInfo, backupId, callback);

        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }

        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        return callRecover((AntiSpamPlugin) plugin);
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
