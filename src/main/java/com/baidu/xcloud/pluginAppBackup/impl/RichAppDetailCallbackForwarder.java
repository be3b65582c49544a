/*
 * Relays rich-app progress detail unchanged to a wrapped OnProgressRichAppCallback. A
 * RemoteException from that delivery is printed and logged through AppBackupImpl's shared logger
 * rather than passed back to the caller.
 */
package com.baidu.xcloud.pluginAppBackup.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAppBackup.ErrorBean;
import com.baidu.xcloud.pluginAppBackup.IOnProgressRichAppCallback;
import com.baidu.xcloud.pluginAppBackup.OnProgressRichAppCallback;
import com.baidu.xcloud.pluginAppBackup.RichProgressAppInfo;

import java.util.List;

class RichAppDetailCallbackForwarder implements IOnProgressRichAppCallback
{

    RichAppDetailCallbackForwarder(AppBackupImpl appbackupimpl, OnProgressRichAppCallback onprogressrichappcallback)
    {
        backupImpl = appbackupimpl;
        callback = onprogressrichappcallback;
    }

	@Override
	public void onRichAppDetailAvailable(long size, List<RichProgressAppInfo> list, ErrorBean error) {
		// This override declares no checked exceptions, so the RemoteException has to be handled
		// here, and the caller always sees a normal return.
		try
        {
            callback.onRichAppDetailAvailable(size, list, error);
        }
        catch(RemoteException remoteexception)
        {
            remoteexception.printStackTrace();
            AppBackupImpl.logger.error("aidl callback onRichAppDetailAvailable invoke error", remoteexception);
        }
	}

    final AppBackupImpl backupImpl;
    final OnProgressRichAppCallback callback;
}
