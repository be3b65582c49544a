/*
 * Forwards the plugin's device list, or its error code and message, to the client's
 * DeviceListCallBack over binder. A RemoteException is logged at debug level and dropped, so the
 * plugin never sees client failures.
 */
package com.baidu.xcloud.pluginContactBackup.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginContactBackup.DeviceListCallBack;
import com.baidu.xcloud.pluginContactBackup.DeviceListListener;

import java.util.List;

/**
 * 把插件的结果转给客户端的 DeviceListCallBack
 */
class DeviceListListenerAdapter implements DeviceListListener {
	final DeviceListCallBack callBack;

	DeviceListListenerAdapter(DeviceListCallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	public void onSucc(List<String> result) {
		try {
			// The list of device strings is passed on as received.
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
