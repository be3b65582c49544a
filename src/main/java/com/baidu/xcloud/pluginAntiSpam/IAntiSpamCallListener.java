/*
 * In-process mirror of IAntiSpamCallCallBack: the same six result methods with identical
 * parameters, but no RemoteException and no onXcloudError.
 */
package com.baidu.xcloud.pluginAntiSpam;

import java.util.List;

public interface IAntiSpamCallListener {
	//上报对号码标注
	void onReportPhoneLabel(boolean succ);
	//取消云端标注
	void onCancelReportedPhoneLabel(boolean succ);
	//删除所有云端标注
	void onDeleteAllReportedPhoneLabel(boolean succ);
	//查询本地电话标注
	void onQueryLocalPhoneLabelbyNumber(String string, int num);
	//查询互联网标注和获取通话记录
	void onQueryMarkedStrangercallLogs(List<XcloudStrangerCallLog> callLogs);
	//获取拦截的通话记录
	void onQueryStrangercallLogs(List<XcloudStrangerCallLog> callLogs);
}
