/*
 * Cross-process callback for clearing a device's data: a boolean on success, a code and message on
 * request error, or an error number.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.IInterface;
import android.os.RemoteException;

public interface ClearDeviceCallBack extends IInterface{
	
	/**
	 * 返回数据成功
	 * @throws android.os.RemoteException
	 */
	public void onSucc(boolean bln)throws RemoteException;
	
	/**
	 * 请求调用错误码
	 * @throws android.os.RemoteException
	 */
	public void onError(int errorCode, String errorInfo)throws RemoteException;

	public void onXcloudError(int errorNum) throws RemoteException;

}
