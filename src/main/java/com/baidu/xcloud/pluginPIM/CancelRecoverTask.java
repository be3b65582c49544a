/*
 * Carries one account's cancel-recover request to the plugin: onLoad casts the loaded plugin
 * object to PIMMessageApi and execute calls cancelMessageRecover on it.
 */
package com.baidu.xcloud.pluginPIM;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;
import com.baidu.xcloud.pluginPIM.impl.PIMMessageApi;

/**
 * @category 取消短信恢复任务task
 */
class CancelRecoverTask implements PluginCallback {
	final PIMServiceBinder service;
	
	final AccountInfo accountInfo;
	
	CancelRecoverTask(PIMServiceBinder service, AccountInfo accountInfo) {
		super();
		this.service = service;
		this.accountInfo = accountInfo;
	}
	
	/**
	 * Returns false on every path. A PluginException is only printed, since this task has no
	 * caller callback to tell about it.
	 */
	public boolean execute(PIMMessageApi plugin) {
		try {
			plugin.cancelMessageRecover(accountInfo);
		} catch (PluginException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	@Override
	public boolean onLoad(Object plugin) {
		return this.execute((PIMMessageApi) plugin);
	}

	@Override
	public void onXcloudError(int errorCode) {
		PIMService.logger.error("call cancelMessageRecover fail errorCode:" + errorCode);
	}
}
