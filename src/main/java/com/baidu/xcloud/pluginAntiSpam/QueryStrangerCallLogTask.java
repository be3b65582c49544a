/*
 * Holds a request for the account's stranger call logs and runs it when the plugin loader supplies
 * the anti-spam plugin through onLoad. queryStrangerCallLogs passes the stored account and the
 * IAntiSpamCallCallBack to queryStrangercallLogs. A PluginException is printed, and its error code
 * is relayed to the same callback through onXcloudError.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class QueryStrangerCallLogTask implements PluginCallback {

    final AntiSpamManager manager;
    final AccountInfo accountInfo;
    final IAntiSpamCallCallBack callback;

    QueryStrangerCallLogTask(AntiSpamManager manager,
            AccountInfo accountInfo, IAntiSpamCallCallBack callback) {
        this.manager = manager;
        this.accountInfo = accountInfo;
        this.callback = callback;
    }
    
    

    public boolean queryStrangerCallLogs(AntiSpamPlugin plugin) {
        
        try {
            plugin.queryStrangercallLogs(accountInfo, callback);
        } catch (PluginException e) {
            e.printStackTrace();
            // Relaying only the int code keeps the failure report within what the binder callback
            // accepts.
            onXcloudError(e.getErrorCode());
        }
        
        return false;
    }
    
 
    @Override
    public boolean onLoad(Object object) {
        return queryStrangerCallLogs((AntiSpamPlugin)object);
    }

    
    @Override
    public void onXcloudError(int error) {
        try {
            callback.onXcloudError(error);
        } catch (RemoteException remoteException) {
            // Nothing else can be told if the callback's process is gone, so the RemoteException
            // is just printed.
            remoteException.printStackTrace();
        }
    }
}
