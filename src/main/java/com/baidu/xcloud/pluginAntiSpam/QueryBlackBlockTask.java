/*
 * Queues a query of the account's black-block setting to run when the plugin loader delivers the
 * anti-spam plugin through onLoad. queryBlackBlock calls isBlackBlock with the stored account and
 * the IAntiSpamSettingCallBack. A PluginException is converted to its error code and reported to
 * that callback through onXcloudError.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class QueryBlackBlockTask implements PluginCallback {

    final AntiSpamManager manager;
    final AccountInfo accountInfo;
    final IAntiSpamSettingCallBack callback;

    QueryBlackBlockTask(AntiSpamManager manager, AccountInfo accountInfo, IAntiSpamSettingCallBack callback) {
        this.manager = manager;
        this.accountInfo = accountInfo;
        this.callback = callback;
    }

    public boolean queryBlackBlock(AntiSpamPlugin plugin) {
        try {
            plugin.isBlackBlock(accountInfo, callback);
        } catch (PluginException e) {
            e.printStackTrace();
            // The exception is printed locally, and only its code travels to the remote callback.
            onXcloudError(e.getErrorCode());
        }
        return false;
    }

	@Override
	public boolean onLoad(Object object) {
		return queryBlackBlock((AntiSpamPlugin)object);
	}
	
    @Override
    public void onXcloudError(int error) {
        try {
            callback.onXcloudError(error);
        } catch (RemoteException remoteException) {
            // The callback is the only reporting channel, so a failure to reach it can only be
            // printed.
            remoteException.printStackTrace();
        }
    }
}
