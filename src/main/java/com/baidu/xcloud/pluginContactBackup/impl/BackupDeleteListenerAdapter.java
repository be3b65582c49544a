/*
 * Both outcomes of a delete are passed to the binder callback unchanged. If the client throws
 * RemoteException, it is logged at debug level and dropped, so the plugin's delete flow carries on
 * without noticing that the client is gone.
 */
package com.baidu.xcloud.pluginContactBackup.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginContactBackup.BackupDeleteCallBack;
import com.baidu.xcloud.pluginContactBackup.BackupDeleteListener;

/**
 * 把插件的结果转给客户端的 BackupDeleteCallBack
 */
class BackupDeleteListenerAdapter implements BackupDeleteListener {
	/**
	 * The binder-side callback that receives every event.
	 */
	final BackupDeleteCallBack callBack;

	BackupDeleteListenerAdapter(BackupDeleteCallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	public void onSucc() {
		try {
			callBack.onSucc();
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
