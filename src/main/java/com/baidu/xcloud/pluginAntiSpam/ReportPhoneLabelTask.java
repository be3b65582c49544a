/*
 * Carries one report that tags a phone number with a label and delivers it once the plugin loader
 * supplies the anti-spam plugin. The constructor stores the account, the number, the label and the
 * callback. onLoad casts the supplied object, and reportPhoneLabel hands all four to the plugin's
 * reportPhoneLabel. A PluginException is printed, and its error code goes to the same callback
 * through onXcloudError.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class ReportPhoneLabelTask implements PluginCallback {

    final AntiSpamManager manager;
    final AccountInfo accountInfo;
    final String phoneNumber;
    final String label;
    final IAntiSpamCallCallBack callback;

    ReportPhoneLabelTask(AntiSpamManager manager, AccountInfo accountInfo,
            String phoneNumber, String label, IAntiSpamCallCallBack callback) {
        this.manager = manager;
        this.accountInfo = accountInfo;
        this.phoneNumber = phoneNumber;
        this.label = label;
        this.callback = callback;
        
    }
    
    
    
    public boolean reportPhoneLabel(AntiSpamPlugin plugin)
    {
        try {
            plugin.reportPhoneLabel(accountInfo, phoneNumber, label, callback);
        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }
        return false;
    }
    
    
    @Override
	public boolean onLoad(Object object) {
    	// The cast throws ClassCastException if the loader delivers anything but an
    	// AntiSpamPlugin.
    	return reportPhoneLabel((AntiSpamPlugin)object);
	}
    @Override
    public void onXcloudError(int error) {
        try {
            callback.onXcloudError(error);
        } catch (RemoteException remoteException) {
            // With the callback unreachable there is no other channel, so the RemoteException is
            // only printed.
            remoteException.printStackTrace();
        }
    }
}
