/*
 * In-process form of PhoneLabelCallBack, without onXcloudError or remote exceptions.
 */
package com.baidu.xcloud.pluginAntiSpam;

public interface PhoneLabelListener {
	/**
	 * 返回数据成功
	 */
	public void onSucc(PhoneLabelModel m);
	
	/**
	 * 请求调用错误码
	 */
	public void onError(int errorCode, String errorInfo);
}
