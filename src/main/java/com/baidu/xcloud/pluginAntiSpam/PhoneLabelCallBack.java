/*
 * Cross-process callback for a personal label query: a PhoneLabelModel on success, an integer code
 * and message on error, or an error number.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.IInterface;
import android.os.RemoteException;

public interface PhoneLabelCallBack extends IInterface{
	
	/**
	 * 返回数据成功
	 * @throws android.os.RemoteException
	 */
	public void onSucc(PhoneLabelModel m)throws RemoteException;
	
	/**
	 * 请求调用错误码
	 * @throws android.os.RemoteException
	 */
	public void onError(int errorCode, String errorInfo)throws RemoteException;

	void onXcloudError(int errorNum) throws RemoteException;
}
