/*
 * Runs a cloud device-list query for one account once the plugin is loaded. onLoad casts the
 * plugin to PIMMessageApi, and execute calls queryCloudDeviceList with the caller's callback.
 * Failure reaches that callback by either route: a thrown PluginException, or a direct
 * onXcloudError call. Both routes end in callback.onXcloudError.
 */
package com.baidu.xcloud.pluginPIM;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;
import com.baidu.xcloud.pluginPIM.impl.PIMMessageApi;

/**
 * @category 查询短信备份设备列表
 */
class QueryDeviceListTask implements PluginCallback {
	
	final PIMServiceBinder service;
	
	final AccountInfo accountInfo;
	
	final IPIMQueryDeviceListCallback callback;
	
	QueryDeviceListTask(PIMServiceBinder service, AccountInfo accountInfo, IPIMQueryDeviceListCallback callback) {
		super();
		this.service = service;
		this.accountInfo = accountInfo;
		this.callback = callback;
	}

	public boolean execute(PIMMessageApi plugin) {
		try {
			plugin.queryCloudDeviceList(accountInfo, callback);
		} catch (PluginException e) {
			e.printStackTrace();
			// Forwards the exception's code, so the caller hears of a failed call the same way as
			// of an error reported through onXcloudError.
			onXcloudError(e.getErrorCode());
		}
		return false;
	}
	
	@Override
	public boolean onLoad(Object plugin) {
		return this.execute((PIMMessageApi) plugin);
	}

	@Override
	public void onXcloudError(int errorCode) {
		PIMService.logger.error("call queryCloudDeviceList fail errorCode:" + errorCode);
		try {
			// The broad catch stops a RemoteException, or a NullPointerException from a null
			// callback, from escaping this method.
			this.callback.onXcloudError(errorCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
