/*
 * In-process form of ClearDeviceCallBack, without remote exceptions or onXcloudError.
 */
package com.baidu.xcloud.pluginAntiSpam;

public interface ClearDeviceListener {
	/**
	 * 返回数据成功
	 */
	public void onSucc(boolean bln);
	
	/**
	 * 请求调用错误码
	 */
	public void onError(int errorCode, String errorInfo);
}
