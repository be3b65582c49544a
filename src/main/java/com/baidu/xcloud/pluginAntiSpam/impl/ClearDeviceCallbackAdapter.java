/*
 * Adapts a ClearDeviceListener to a ClearDeviceCallBack, passing both the error and the success
 * result through unchanged.
 */
package com.baidu.xcloud.pluginAntiSpam.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAntiSpam.ClearDeviceCallBack;
import com.baidu.xcloud.pluginAntiSpam.ClearDeviceListener;

class ClearDeviceCallbackAdapter implements ClearDeviceListener {
	ClearDeviceCallbackAdapter(ClearDeviceCallBack callback) {
		this.callBack = callback;
	}
	
	/**
	 * May be null, in which case each handler drops the event.
	 */
	final ClearDeviceCallBack callBack;

	@Override
	public void onError(int errCode, String errMsg) {
		if(this.callBack != null) {
			// A RemoteException from the callback is printed and swallowed, so the listener's
			// caller never sees it.
			try {
				this.callBack.onError(errCode, errMsg);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onSucc(boolean result) {
		if(this.callBack != null) {
			try {
				this.callBack.onSucc(result);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
	
}
