/*
 * Starts a message recovery limited by count once the plugin is loaded. onLoad casts the plugin to
 * PIMMessageApi, and execute passes the stored account, option, limit, count and callback to
 * startMessageRecoverByCount. Errors go first to the logger and then to callback.onXcloudError.
 * This holds whether the call throws them or they arrive through onXcloudError.
 */
package com.baidu.xcloud.pluginPIM;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;
import com.baidu.xcloud.pluginPIM.impl.PIMMessageApi;

/**
 * @category 按条数恢复任务task
 */
class RecoverByCountTask implements PluginCallback {
	
	final PIMServiceBinder service;
	
	final AccountInfo accountInfo;
	
	final int recoverOption;
	
	/**
	 * Passed in the API's mobileNetwork argument position, right after recoverOption, which fills
	 * option.
	 */
	final int recoverLimit;
	
	final int count;
	
	final IPIMMessageCallback callback;
	
	RecoverByCountTask(PIMServiceBinder service, AccountInfo accountInfo, int recoverOption, int recoverLimit, int count, IPIMMessageCallback callback) {
		super();
		this.service = service;
		this.accountInfo = accountInfo;
		this.recoverOption = recoverOption;
		this.recoverLimit = recoverLimit;
		this.count = count;
		this.callback = callback;
	}

	public boolean execute(PIMMessageApi plugin) {
		try {
			plugin.startMessageRecoverByCount(accountInfo, recoverOption, recoverLimit, count, callback);
		} catch (PluginException e) {
			e.printStackTrace();
			// Sends the thrown code to onXcloudError, so the caller's callback learns of a start
			// failure as well as of a load error.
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
		PIMService.logger.error("call startMessageRestoreByCount fail errorCode:" + errorCode);
		try {
			// Catches Exception, not just RemoteException, so a null callback or a failed remote
			// call does not propagate out of error handling.
			this.callback.onXcloudError(errorCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
