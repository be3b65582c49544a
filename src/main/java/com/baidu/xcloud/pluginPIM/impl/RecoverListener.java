/*
 * Adapts the plugin's device-based recovery events to the caller's remote IPIMMessageCallback.
 * Each listener method forwards to the callback method of the same name and logs a RemoteException
 * at debug level instead of throwing. In onEnd it also clears owner.callback, the field
 * startMessageRecover set. After that, the next PIMMessagePluginImpl.onInit sends the caller no
 * 10011 error.
 */
package com.baidu.xcloud.pluginPIM.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginPIM.IPIMMessageCallback;
import com.baidu.xcloud.pluginPIM.IPIMMessageListener;
import com.baidu.xcloud.pluginPIM.PIMProgressBean;

class RecoverListener implements IPIMMessageListener {
	
	final PIMMessagePluginImpl owner;
	
	final IPIMMessageCallback callback;
	
	RecoverListener(PIMMessagePluginImpl owner, IPIMMessageCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onCancel() {
		try {
			this.callback.onCancel();
		} catch (RemoteException e) {
			// The exception is logged and not rethrown, so the plugin raising the event is
			// unaffected by a failed remote call.
			PIMMessagePluginImpl.logger.debug("aidl callback onCancel invoke error", e);
		}
	}

	@Override
	public void onEnd(int count, int total) {
		try {
			this.callback.onEnd(count, total);
		} catch (RemoteException e) {
			PIMMessagePluginImpl.logger.debug("aidl callback onEnd invoke error", e);
		}
		// Cleared after forwarding, whether or not that succeeded. onCancel and onError leave the
		// field set, so onInit would later report 10011.
		this.owner.callback = null;
	}

	@Override
	public void onError(int code, String msg) {
		try {
			this.callback.onError(code, msg);
		} catch (RemoteException e) {
			PIMMessagePluginImpl.logger.debug("aidl callback onError invoke error", e);
		}
	}

	@Override
	public void onProgress(PIMProgressBean progressBean) {
		try {
			// progressBean must not be null: the log line reads its stage and counts first, and
			// only RemoteException is caught.
			PIMMessagePluginImpl.logger.debug("stage:" + progressBean.getStage() + "," + progressBean.getCurrentCount() + "/" + progressBean.getTotalCount());
			this.callback.onProgress(progressBean);
		} catch (RemoteException e) {
			PIMMessagePluginImpl.logger.debug("aidl callback onProgress invoke error", e);
		}
	}

	@Override
	public void onStart() {
		try {
			this.callback.onStart();
		} catch (RemoteException e) {
			PIMMessagePluginImpl.logger.debug("aidl callback onStart invoke error", e);
		}
	}
}
