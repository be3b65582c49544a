/*
 * In-process form of BackupListCallBack, without RemoteException or onXcloudError.
 */
package com.baidu.xcloud.pluginAntiSpam;

import java.util.List;

public interface BackupListListener {
	
	/**
	 * 返回数据成功
	 */
	public void onSucc(List<BackupModel> list);
	
	/**
	 * 请求调用错误码
	 */
	public void onError(int errorCode, String errorInfo);
}
