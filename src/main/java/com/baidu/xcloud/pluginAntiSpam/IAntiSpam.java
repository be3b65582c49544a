package com.baidu.xcloud.pluginAntiSpam;

import android.os.IInterface;

import com.baidu.xcloud.account.AccountInfo;

/**
 * Anti-spam operations, each scoped to an AccountInfo. Nothing is returned directly. Results come
 * back on the callback object, which extends IInterface so it can cross process boundaries. The
 * three set...Block methods take no callback, so their outcome is never reported. All three
 * is...Block queries answer through IAntiSpamSettingCallBack. Single message ids are longs.
 */
public interface IAntiSpam extends IInterface{
	/**初始化XCloud*/
	void init(AccountInfo accountInfo,IInitCallBack callBack);
	
	/*云端号码标注获取*/
	void queryCloudTelLabel(AccountInfo accountInfo,String tel,CloudTelCallBack callBack);
	
	/*个人标注云端获取*/
	void queryPersonalCloudLabel(AccountInfo accountInfo,String tel,PhoneLabelCallBack callBack);

	//get the backup list
	void getBackupList(AccountInfo accountInfo, BackupListCallBack callBack);
	
	//clear the device's data
	void clearDevice(AccountInfo accountInfo,String deviceTime, ClearDeviceCallBack callBack);
	
	//register the spam sms listener
	void intiSpamSmsListener(AccountInfo accountInfo, SpamSmsCallBack callBack);
	
	//register the phone calls listener
	void intiSpamCallListener(AccountInfo accountInfo, SpamCallCallBack callBack);
	
	//isSmartBlock values
	void isSmartBlock(AccountInfo accountInfo, IAntiSpamSettingCallBack callBack);
	
	//isBlackBlock values
	void isBlackBlock(AccountInfo accountInfo, IAntiSpamSettingCallBack callBack);
	
	//isSettingBlock values
	void isSettingBlock(AccountInfo accountInfo, IAntiSpamSettingCallBack callBack);
	
	//set SmartBlock check
	void setSmartBlock(AccountInfo accountInfo, boolean isCheck);
	
	//set BlackBlock check
	void setBlackBlock(AccountInfo accountInfo, boolean isCheck);
	
	//set SettingBlock check values
	void setSettingBlock(AccountInfo accountInfo, boolean isCheck);
	
	//back up the data
	void backup(AccountInfo accountInfo, ProgressCallBack callBack);
	
	//recover the backup data of the given device
	void recover(AccountInfo accountInfo,String deviceName, ProgressCallBack callBack);
	
	/*添加标注*/
	void reportPhoneLabel(AccountInfo accountInfo, String label, String tel, IAntiSpamCallCallBack callBack);
	/*取消标注*/
	void cancelReportedPhoneLabel(AccountInfo accountInfo, String label, IAntiSpamCallCallBack callBack);
	/*删除所有标注*/
	void deleteAllReportedPhoneLabel(AccountInfo accountInfo, IAntiSpamCallCallBack callBack);
	/*本地标注获取*/
	void queryLocalPhoneLabelbyNumber(AccountInfo accountInfo, String tel, IAntiSpamCallCallBack callBack);
	/*陌生电话获取(查询标注电话和获取本地电话)*/
	void queryMarkedStrangercallLogs(AccountInfo accountInfo, IAntiSpamCallCallBack callBack);
	/*拦截记录获取*/
	void queryStrangerCallLog(AccountInfo accountInfo, IAntiSpamCallCallBack callBack);
	
	/*短信获取*/
	void queryLast30DayOfSystemSmsMessages(AccountInfo accountInfo, IAntiSpamSmsCallBack callBack);
	/*删除短信*/
	void deleteFirewallSmses(AccountInfo accountInfo, IAntiSpamSmsCallBack callBack);
	/*单个删除短信*/
	void deleteFirewallSmsById(AccountInfo accountInfo, long id, IAntiSpamSmsCallBack callBack);
	/*获取拦截短信*/
	void queryFirewallSmses(AccountInfo accountInfo, IAntiSpamSmsCallBack callBack);
	/*还原短信*/
	void restoreSmsMessage(AccountInfo accountInfo, long id, IAntiSpamSmsCallBack callBack);
	
}
