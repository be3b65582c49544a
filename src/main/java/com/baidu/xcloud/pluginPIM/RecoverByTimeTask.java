/*
 * Starts a message recovery over a time range once the plugin is loaded. onLoad casts the plugin
 * to PIMMessageApi, and execute passes account, option, limit, start and end times, and callback
 * to startMessageRecoverByTime. Errors are logged and then forwarded to callback.onXcloudError.
 * This happens both when that call throws and when the plugin manager calls onXcloudError.
 */
package com.baidu.xcloud.pluginPIM;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;
import com.baidu.xcloud.pluginPIM.impl.PIMMessageApi;

/**
 * @category 按时间恢复任务task
 */
class RecoverByTimeTask implements PluginCallback {
	
	final PIMServiceBinder service;
	
	final AccountInfo accountInfo;
	
	final int recoverOption;
	
	/**
	 * Passed as the mobileNetwork argument of startMessageRecoverByTime; recoverOption goes in as
	 * option.
	 */
	final int recoverLimit;
	
	/**
	 * startTime and endTime are passed through unchanged as longs; no ordering or range check is
	 * made here.
	 */
	final long startTime;
	
	final long endTime;
	
	final IPIMMessageCallback callback;
	
	RecoverByTimeTask(PIMServiceBinder service, AccountInfo accountInfo, int recoverOption, int recoverLimit, long startTime, long endTime, IPIMMessageCallback callback) {
		super();
		this.service = service;
		this.accountInfo = accountInfo;
		this.recoverOption = recoverOption;
		this.recoverLimit = recoverLimit;
		this.startTime = startTime;
		this.endTime = endTime;
		this.callback = callback;
	}

	public boolean execute(PIMMessageApi plugin) {
		try {
			plugin.startMessageRecoverByTime(accountInfo, recoverOption, recoverLimit, startTime, endTime, callback);
		} catch (PluginException e) {
			e.printStackTrace();
			// Forwards the exception's code so the caller's callback receives the same
			// onXcloudError it would get if the plugin failed to load.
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
		PIMService.logger.error("call startMessageRestoreByTime fail errorCode:" + errorCode);
		try {
			// The broad catch keeps a RemoteException, or a NullPointerException from a null
			// callback, inside this method.
			this.callback.onXcloudError(errorCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
