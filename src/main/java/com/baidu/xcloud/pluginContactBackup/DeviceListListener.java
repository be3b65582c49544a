/*
 * Binder-free counterpart that receives the string list, or an error code and message.
 */
package com.baidu.xcloud.pluginContactBackup;

import java.util.List;

public interface DeviceListListener {
	public void onSucc(List<String> result);
	public void onError(int errorCode, String error);
}
