package com.baidu.xcloud.pluginPIM.impl;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginException;
import com.baidu.xcloud.pluginPIM.IPIMMessageCallback;
import com.baidu.xcloud.pluginPIM.IPIMQueryDeviceListCallback;
import com.baidu.xcloud.pluginPIM.IPIMQueryMessageCountCallback;

/**
 * Operations the task classes call on the loaded plugin. The option and mobileNetwork ints are
 * passed through as given. The recover tasks fill them with recoverOption and recoverLimit. Every
 * method may throw PluginException.
 */
public interface PIMMessageApi {
	
	/**
	 * 取消短信备份
	 */
	void cancelMessageBackup(AccountInfo mAccountInfo) throws PluginException;
	
	/**
	 * 取消短信恢复
	 */
	void cancelMessageRecover(AccountInfo mAccountInfo) throws PluginException;
	
	/**
	 * 查询云端短信备份设备列表
	 * @param mAccountInfo 用户信息
	 * @param mListener 数据查询的监听器
	 */
	void queryCloudDeviceList(AccountInfo mAccountInfo, IPIMQueryDeviceListCallback mListener) throws PluginException;
	
	/**
	 * 查询云端短信备份条数
	 * @param mAccountInfo 用户信息
	 * @param mListener 数据查询的监听器
	 */
	void queryCloudMessageCount(AccountInfo mAccountInfo, IPIMQueryMessageCountCallback mListener) throws PluginException;
	
	/**
	 * 开始备份短信
	 * @param mAccountInfo 用户信息
	 * @param callback 回调接口
	 */
	void startMessageBackup(AccountInfo mAccountInfo, int option, int mobileNetwork, IPIMMessageCallback callback) throws PluginException;
	
	/**
	 * 开始恢复短信
	 * @param mAccountInfo 用户信息
	 * @param deviceID 备份设备的ID
	 * @param callback 回调接口
	 */
	void startMessageRecover(AccountInfo mAccountInfo, int option, int mobileNetwork, String deviceID, IPIMMessageCallback callback) throws PluginException;
			
	/**
	 * @category 按条数恢复短信
	 */
	void startMessageRecoverByCount(AccountInfo mAccountInfo, int option, int mobileNetwork, int count, IPIMMessageCallback callback) throws PluginException;
	
	/**
	 * @category 按时间恢复短信
	 */
	void startMessageRecoverByTime(AccountInfo mAccountInfo, int option, int mobileNetwork, long startTime, long endTime, IPIMMessageCallback callback) throws PluginException;
	
}
