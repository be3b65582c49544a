/*
 * Relays each plugin progress event to the client's binder callback: start, progress, warning,
 * error, cancel and end. Each event is one cross-process call. A RemoteException is logged at
 * debug level and swallowed, so a client that has gone away cannot stop the running job.
 */
package com.baidu.xcloud.pluginContactBackup.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginContactBackup.ErrorModel;
import com.baidu.xcloud.pluginContactBackup.ProgressCallBack;
import com.baidu.xcloud.pluginContactBackup.ProgressListener;
import com.baidu.xcloud.pluginContactBackup.ProgressModel;

/**
 * 把插件的进度回调转给客户端的 ProgressCallBack
 */
class ProgressListenerAdapter implements ProgressListener {
	final ProgressCallBack callBack;

	ProgressListenerAdapter(ProgressCallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	public void onStart() {
		try {
			callBack.onStart();
		} catch (RemoteException e) {
			ContactPluginImpl.logger.debug("aidl callback onStart invoke error", e);
		}
	}

	@Override
	public void onEnd(boolean success, int errorCode) {
		try {
			callBack.onEnd(success, errorCode);
		} catch (RemoteException e) {
			ContactPluginImpl.logger.debug("aidl callback onEnd invoke error", e);
		}
	}

	@Override
	public void onError(ErrorModel error) {
		try {
			callBack.onError(error);
		} catch (RemoteException e) {
			ContactPluginImpl.logger.debug("aidl callback onError invoke error", e);
		}
	}

	@Override
	public void onCancel(boolean success) {
		try {
			callBack.onCancel(success);
		} catch (RemoteException e) {
			ContactPluginImpl.logger.debug("aidl callback onCancel invoke error", e);
		}
	}

	@Override
	public void onProgress(ProgressModel pm) {
		try {
			callBack.onProgress(pm);
		} catch (RemoteException e) {
			ContactPluginImpl.logger.debug("aidl callback onProgress invoke error", e);
		}
	}

	@Override
	public int onWarning(int warningCode) {
		try {
			return callBack.onWarning(warningCode);
		} catch (RemoteException e) {
			ContactPluginImpl.logger.debug("aidl callback onWarning invoke error", e);
			// When the client cannot be reached, the plugin gets 0 as the answer to the warning.
			return 0;
		}
	}
}
