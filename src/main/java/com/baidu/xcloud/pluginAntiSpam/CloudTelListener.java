/*
 * In-process form of CloudTelCallBack: the same success and error methods, with no RemoteException
 * or onXcloudError.
 */
package com.baidu.xcloud.pluginAntiSpam;

import java.util.List;

public interface CloudTelListener {
	/**
	 * 返回数据成功
	 * @param cloudTelModels（可能为空表示没有在线的标注）
	 */
	public void onSucc(List<CloudTelModel> cloudTelModels);
	
	/**
	 * 请求调用错误码
	 */
	public void onError(int errorCode, String errorInfo);
}
