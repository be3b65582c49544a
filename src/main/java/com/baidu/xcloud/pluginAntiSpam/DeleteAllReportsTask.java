/*
 * Holds a request to delete every label this account has reported, and waits for the plugin loader
 * to deliver the anti-spam plugin through onLoad. deleteAllReports passes the stored account and
 * callback to deleteAllReportedPhoneLabel. If the plugin throws PluginException, its error code is
 * pushed to the same callback through onXcloudError.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class DeleteAllReportsTask implements PluginCallback {

    final AntiSpamManager manager;
    final AccountInfo accountInfo;
    final IAntiSpamCallCallBack callback;

    DeleteAllReportsTask(AntiSpamManager manager,
            AccountInfo accountInfo, IAntiSpamCallCallBack callback) {
        this.manager = manager;
        this.accountInfo = accountInfo;
        this.callback = callback;
    }
    

    public boolean deleteAllReports(AntiSpamPlugin plugin) {
        try {
            plugin.deleteAllReportedPhoneLabel(accountInfo, callback);
        } catch (PluginException e) {
            e.printStackTrace();
            // The error code rather than the exception crosses the binder, since the callback
            // interface takes only an int.
            onXcloudError(e.getErrorCode());
        }
        return false;
    }
    
    @Override
	public boolean onLoad(Object object) {
		return deleteAllReports((AntiSpamPlugin)object);
	}

    
    @Override
    public void onXcloudError(int error) {
        try {
            // If the callback's process is gone, the RemoteException is only printed because
            // nothing is left to report to.
            callback.onXcloudError(error);
        } catch (RemoteException remoteException) {
            remoteException.printStackTrace();
        }
    }
}
