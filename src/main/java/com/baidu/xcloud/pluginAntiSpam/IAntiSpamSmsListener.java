/*
 * In-process form of IAntiSpamSmsCallBack; it has no onReportSms or onXcloudError and throws no
 * RemoteException.
 */
package com.baidu.xcloud.pluginAntiSpam;

import java.util.List;

public interface IAntiSpamSmsListener {
	//获取本地30天短信
	void onQueryLast30DaySystemSms(List<XcloudSystemSms> messages);
	//删除所有拦截信息
	void onDeleteFirewallSmses(boolean done);
	//删除单个拦截
	void onDeleteFirewallSmsById(boolean done);
	//获取所有拦截信息
	void onQueryFireWallSms(List<XcloudFireWallSms> messages);
	//还原短信
	void onRestoreSms(boolean done);
}
