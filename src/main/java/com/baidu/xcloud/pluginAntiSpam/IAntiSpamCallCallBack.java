/*
 * Cross-process callback for call-side anti-spam requests. It reports the success of adding,
 * cancelling and deleting all phone labels, a local label lookup as a string and a number, and
 * lists of XcloudStrangerCallLog records, with onXcloudError for error numbers.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IAntiSpamCallCallBack extends IInterface {
	//上报对号码标注
	void onReportPhoneLabel(boolean succ) throws RemoteException;
	//取消云端标注
	void onCancelReportedPhoneLabel(boolean succ) throws RemoteException;
	//删除所有云端标注
	void onDeleteAllReportedPhoneLabel(boolean succ) throws RemoteException;
	//查询本地电话标注
	void onQueryLocalPhoneLabelbyNumber(String string, int num) throws RemoteException;
	//查询互联网标注和获取通话记录
	void onQueryMarkedStrangercallLogs(List<XcloudStrangerCallLog> callLogs) throws RemoteException;
	//获取拦截的通话记录
	void onQueryStrangercallLogs(List<XcloudStrangerCallLog> callLogs) throws RemoteException;
	
	public void onXcloudError(int errorNum) throws RemoteException;
}
