/*
 * In-process form of IInitCallBack, without onXcloudError or RemoteException.
 */
package com.baidu.xcloud.pluginAntiSpam;

public interface IInitListener {
	public void onFinish();
	public void onError(String errorCode, String msg);
}
