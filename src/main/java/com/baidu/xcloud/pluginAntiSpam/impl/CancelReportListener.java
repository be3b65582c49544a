/*
 * Listener created by AntiSpamCallPluginImpl.cancelReportedPhoneLabel. IAntiSpamCallListener
 * carries six result events shared by the call-related operations. This class forwards only the
 * cancel-report result to the IAntiSpamCallCallBack and leaves the other five empty, so it serves
 * that one operation.
 */
package com.baidu.xcloud.pluginAntiSpam.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAntiSpam.IAntiSpamCallCallBack;
import com.baidu.xcloud.pluginAntiSpam.IAntiSpamCallListener;
import com.baidu.xcloud.pluginAntiSpam.XcloudStrangerCallLog;

import java.util.List;

class CancelReportListener implements IAntiSpamCallListener{
    
    final AntiSpamCallPluginImpl plugin;
    final IAntiSpamCallCallBack callback;

    CancelReportListener(AntiSpamCallPluginImpl plugin, IAntiSpamCallCallBack callback) {
        this.plugin = plugin;
        this.callback = callback;
    }
    
    @Override
    public void onCancelReportedPhoneLabel(boolean success) {
        // The success flag is relayed unchanged. A null callback drops it, and a RemoteException
        // is printed rather than thrown.
        if (this.callback != null) {
            try {
                this.callback.onCancelReportedPhoneLabel(success);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Events belonging to other operations are ignored by this listener.
     */
    @Override
    public void onDeleteAllReportedPhoneLabel(boolean success) {
        
    }

    @Override
    public void onQueryLocalPhoneLabelbyNumber(String phoneNumberUsed, int phoneLabelType) {
        
    }

    @Override
    public void onQueryMarkedStrangercallLogs(List<XcloudStrangerCallLog> logs) {
        
    }

    @Override
    public void onQueryStrangercallLogs(List<XcloudStrangerCallLog> logs) {
        
    }

    @Override
    public void onReportPhoneLabel(boolean success) {
        
    }
    
    
}
