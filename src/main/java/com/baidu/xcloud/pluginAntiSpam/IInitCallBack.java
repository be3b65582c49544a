/*
 * Cross-process callback for initialisation: onFinish when done, a string code and message on
 * error, or an error number.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.IInterface;
import android.os.RemoteException;

public interface IInitCallBack extends IInterface{
	public void onFinish() throws RemoteException;
	public void onError(String errorCode, String msg)throws RemoteException;
	public void onXcloudError(int errorNum) throws RemoteException;
}
