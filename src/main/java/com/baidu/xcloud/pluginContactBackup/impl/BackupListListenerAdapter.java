/*
 * Forwards the plugin's backup list, or its error code and message, to the client's binder
 * callback. A RemoteException from a client that is gone is logged at debug level and swallowed
 * rather than returned to the plugin.
 */
package com.baidu.xcloud.pluginContactBackup.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginContactBackup.BackupListCallBack;
import com.baidu.xcloud.pluginContactBackup.BackupListListener;
import com.baidu.xcloud.pluginContactBackup.BackupModel;

import java.util.List;

/**
 * 把插件的结果转给客户端的 BackupListCallBack
 */
class BackupListListenerAdapter implements BackupListListener {
	final BackupListCallBack callBack;

	BackupListListenerAdapter(BackupListCallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	public void onSucc(List<BackupModel> result) {
		try {
			// The list of BackupModel entries is forwarded exactly as the plugin produced it.
			callBack.onSucc(result);
		} catch (RemoteException e) {
			ContactPluginImpl.logger.debug("aidl callback onSucc invoke error", e);
		}
	}

	@Override
	public void onError(int errorCode, String error) {
		try {
			callBack.onError(errorCode, error);
		} catch (RemoteException e) {
			ContactPluginImpl.logger.debug("aidl callback onError invoke error", e);
		}
	}
}
