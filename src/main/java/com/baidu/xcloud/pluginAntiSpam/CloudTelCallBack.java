/*
 * Cross-process callback for a cloud phone-number label query. It delivers CloudTelModel results,
 * a request error code and message, or an error number through onXcloudError.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface CloudTelCallBack extends IInterface{
	
	/**
	 * 返回数据成功
	 * @param cloudTelModels（可能为空表示没有在线的标注）
	 * @throws android.os.RemoteException
	 */
	public void onSucc(List<CloudTelModel> cloudTelModels)throws RemoteException;
	
	/**
	 * 请求调用错误码
	 * @throws android.os.RemoteException
	 */
	public void onError(int errorCode, String errorInfo)throws RemoteException;

	public void onXcloudError(int errorNum) throws RemoteException;

}
