/*
 * Passes the outcome of a personal phone-label query from a PhoneLabelListener to a
 * PhoneLabelCallBack, either as an error code with message or as the PhoneLabelModel, without
 * changing it.
 */
package com.baidu.xcloud.pluginAntiSpam.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAntiSpam.PhoneLabelCallBack;
import com.baidu.xcloud.pluginAntiSpam.PhoneLabelListener;
import com.baidu.xcloud.pluginAntiSpam.PhoneLabelModel;

/** 封装	PhoneLabelCallBack 与 PhoneLabelListener 的转换 */
class PhoneLabelCallbackAdapter implements PhoneLabelListener {
	PhoneLabelCallbackAdapter(PhoneLabelCallBack callBack) {
		this.callBack = callBack;
	}
	
	/**
	 * Null is tolerated, and both handlers then do nothing.
	 */
	final PhoneLabelCallBack callBack;

	@Override
	public void onError(int errCode, String errMsg) {
		if(callBack != null) {
			try {
				callBack.onError(errCode, errMsg);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onSucc(PhoneLabelModel model) {
		if(callBack != null) {
			// A RemoteException from the callback is printed and swallowed.
			try {
				callBack.onSucc(model);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
}
