package com.baidu.xcloud.pluginAntiSpam.impl;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.BackupListCallBack;
import com.baidu.xcloud.pluginAntiSpam.ClearDeviceCallBack;
import com.baidu.xcloud.pluginAntiSpam.CloudTelCallBack;
import com.baidu.xcloud.pluginAntiSpam.IAntiSpamCallCallBack;
import com.baidu.xcloud.pluginAntiSpam.IAntiSpamSettingCallBack;
import com.baidu.xcloud.pluginAntiSpam.IAntiSpamSmsCallBack;
import com.baidu.xcloud.pluginAntiSpam.IInitCallBack;
import com.baidu.xcloud.pluginAntiSpam.PhoneLabelCallBack;
import com.baidu.xcloud.pluginAntiSpam.ProgressCallBack;
import com.baidu.xcloud.pluginAntiSpam.SpamCallCallBack;
import com.baidu.xcloud.pluginAntiSpam.SpamSmsCallBack;
import com.baidu.xcloud.pluginManagement.PluginException;

/** AntiSpam（反垃圾模块）插件的具体行为接口。 */
public interface AntiSpamPlugin {

	/** 设置骚扰电话拦截 */
	public void setBlackBlock(AccountInfo account, boolean enabled) throws PluginException;

	/** 设置已标记电话拦截 */
	public void setSmartBlock(AccountInfo account, boolean enabled) throws PluginException;

	/** 设置陌生人电话拦截 */
	public void setSettingBlock(AccountInfo account, boolean enabled) throws PluginException;

	/**
	 * 设置电话监听器，主要用于查看通话拦截记录。
	 * 
	 * @param account 账户
	 * @param callBack 回调
	 */
	public void initSpamCallListener(AccountInfo account, SpamCallCallBack callBack)
			throws PluginException;

	/**
	 * 设置短信监听器，主要用于查看短信拦截记录。
	 * 
	 * @param account 账户
	 * @param callBack 回调
	 */
	public void initSpamSmsBackListener(AccountInfo account, SpamSmsCallBack callBack)
			throws PluginException;

	/**
	 * 查询云端数据库中的电话号码标记
	 * 
	 * @param account 账户
	 */
	public void queryCloudTelLabel(AccountInfo account, String phoneNumber,
			CloudTelCallBack callBack) throws PluginException;

	/**
	 * 查询陌生人通话记录。
	 * 
	 * @param account 账户
	 */
	public void queryStrangercallLogs(AccountInfo account, IAntiSpamCallCallBack callBack)
			throws PluginException;

	/**
	 * 查询标记的陌生人通话记录。
	 * 
	 * @param account 账户
	 */
	public void queryMarkedStrangercallLogs(AccountInfo account, IAntiSpamCallCallBack callBack)
			throws PluginException;

	/**
	 * 清除设备数据。
	 * 
	 * @param account 账户
	 */
	public void clearDevice(AccountInfo account, String pwd, ClearDeviceCallBack callBack)
			throws PluginException;

	/**
	 * 获取自动拦截状态。
	 * 
	 * @param account 账户
	 */
	public void isSmartBlock(AccountInfo account, IAntiSpamSettingCallBack callBack)
			throws PluginException;

	/**
	 * 获取拦截的骚扰电话状态值。
	 * 
	 * @param account 账户
	 */
	public void isBlackBlock(AccountInfo account, IAntiSpamSettingCallBack callBack)
			throws PluginException;

	/**
	 * 获取拦截的陌生人拨打电话状态值。
	 * 
	 * @param account 账户
	 */
	public void isSettingBlock(AccountInfo account, IAntiSpamSettingCallBack callBack)
			throws PluginException;

	/**
	 * 查询防火墙中拦截的所有骚扰短信。
	 * 
	 * @param account 账户
	 */
	public void queryFirewallSmses(AccountInfo account, IAntiSpamSmsCallBack callBack)
			throws PluginException;

	/**
	 * 根据id删除防火墙中拦截的指定骚扰短信内容。
	 * 
	 * @param account 账户
	 * @param id 短信的ID
	 */
	public void deleteFirewallSmsById(AccountInfo account, long id,
			IAntiSpamSmsCallBack callBack) throws PluginException;

	/**
	 * 恢复删除短信内容。
	 * 
	 * @param account 账户
	 * @param id 要恢复的短信的ID
	 */
	public void restoreSmsMessage(AccountInfo account, long id, IAntiSpamSmsCallBack callBack)
			throws PluginException;

	/**
	 * 删除防火墙中拦截的所有骚扰短信内容。
	 * 
	 * @param account 账户
	 */
	public void deleteFirewallSmses(AccountInfo account, IAntiSpamSmsCallBack callBack)
			throws PluginException;

	/**
	 * 查询系统收件箱中最近30天的短信内容。
	 * 
	 * @param account 账户
	 */
	public void queryLast30DayOfSystemSmsMessages(AccountInfo account,
			IAntiSpamSmsCallBack callBack) throws PluginException;

	/**
	 * 查询在本地是否已经标记的电话
	 * 
	 * @param account 账户
	 */
	public void queryLocalPhoneLabelbyNumber(AccountInfo account, String number,
			IAntiSpamCallCallBack callBack) throws PluginException;

	/**
	 * 给指定电话号码打标签
	 * 
	 * @param account 账户
	 */
	public void reportPhoneLabel(AccountInfo account, String number, String label,
			IAntiSpamCallCallBack callBack) throws PluginException;

	/**
	 * 查询用户个人打标信息
	 * 
	 * @param account 账户
	 */
	public void queryPersonalCloudLabel(AccountInfo account, String number,
			PhoneLabelCallBack callBack) throws PluginException;

	/**
	 * 删除指定个人打标信息
	 * 
	 * @param account 账户
	 */
	public void cancelReportedPhoneLabel(AccountInfo account, String number,
			IAntiSpamCallCallBack iAntiSpamCallCallback) throws PluginException;

	/**
	 * 删除全部个人打标信息
	 * 
	 * @param account 账户
	 */
	public void deleteAllReportedPhoneLabel(AccountInfo account,
			IAntiSpamCallCallBack iAntiSpamCallCallback) throws PluginException;

	/**
	 * 销毁插件
	 */
	public void destroy() throws PluginException;
	
	
    /**
     * 备份数据
     */
    public void backup(AccountInfo info, ProgressCallBack callBack) throws PluginException;

    /**
     * 恢复指定的数据
     */
    public void recover(AccountInfo info, String id, ProgressCallBack callBack)
            throws PluginException;

    /**
     * 获取指定账号对应的历史备份记录
     */
    public void getBackupList(AccountInfo info, BackupListCallBack callBack)
            throws PluginException;
    
    /**
     * AntiSpam 初始化
     */
    public void init(AccountInfo info,final IInitCallBack callBack) throws PluginException;
}
