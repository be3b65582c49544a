/*
 * Cross-process callback for a backup list request: onSucc carries BackupModel entries, onError a
 * request code and message, and onXcloudError a separate error number.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface BackupListCallBack extends IInterface{
	
	/**
	 * 返回数据成功
	 * @throws android.os.RemoteException
	 */
	public void onSucc(List<BackupModel> list)throws RemoteException;
	
	/**
	 * 请求调用错误码
	 * @throws android.os.RemoteException
	 */
	public void onError(int errorCode, String errorInfo)throws RemoteException;

	public void onXcloudError(int errorNum) throws RemoteException;

}
