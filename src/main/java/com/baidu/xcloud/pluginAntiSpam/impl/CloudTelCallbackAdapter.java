/*
 * Relays cloud phone-label lookup results from a CloudTelListener to a CloudTelCallBack, passing
 * either the error code and message or the result list through as received.
 */
package com.baidu.xcloud.pluginAntiSpam.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAntiSpam.CloudTelCallBack;
import com.baidu.xcloud.pluginAntiSpam.CloudTelListener;
import com.baidu.xcloud.pluginAntiSpam.CloudTelModel;

import java.util.List;

class CloudTelCallbackAdapter implements CloudTelListener {
	CloudTelCallbackAdapter(CloudTelCallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * Null is allowed, and events are then discarded.
	 */
	final CloudTelCallBack callBack;

	@Override
	public void onError(int errCode, String errMsg) {
		if (callBack != null) {
			try {
				callBack.onError(errCode, errMsg);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onSucc(List<CloudTelModel> result) {
		if (callBack != null) {
			// A RemoteException raised by the callback is printed, not rethrown.
			try {
				callBack.onSucc(result);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

}
