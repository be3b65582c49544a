/*
 * Cross-process callback for SMS anti-spam requests. It delivers lists of recent system or
 * intercepted messages, and boolean outcomes for deleting all, deleting by id and restoring. It
 * also carries the id string from a report and an error number.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IAntiSpamSmsCallBack extends IInterface {
	//获取本地30天短信
	void onQueryLast30DaySystemSms(List<XcloudSystemSms> messages) throws RemoteException;
	//删除所有拦截信息
	void onDeleteFirewallSmses(boolean done) throws RemoteException;
	//删除单个拦截
	void onDeleteFirewallSmsById(boolean done) throws RemoteException;
	//获取所有拦截信息
	void onQueryFireWallSms(List<XcloudFireWallSms> messages) throws RemoteException;
	//还原短信
	void onRestoreSms(boolean done) throws RemoteException;
	//上报短信
	void onReportSms(String id) throws RemoteException;
	
	public void onXcloudError(int errorNum) throws RemoteException;
}
