/*
 * Holds a resume request for a gallery transfer task. When the plugin loader passes a gallery
 * implementation to onLoad, resumeTask is called with the stored account and task.
 */
package com.baidu.xcloud.pluginGallery;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;
import com.baidu.xcloud.pluginGallery.impl.GalleryApi;

class ResumeTaskCall implements PluginCallback {
	final AccountInfo accountInfo;
	final GalleryTransferTask task;
	final PluginGalleryBinder host;
	
	ResumeTaskCall(PluginGalleryBinder host, AccountInfo accountInfo, GalleryTransferTask task) {
		this.host = host;
		this.accountInfo = accountInfo;
		this.task = task;
	}

	public boolean invokeImpl(GalleryApi impl) {
		try {
			impl.resumeTask(accountInfo, task);
		} catch (PluginException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean onLoad(Object impl) {
		return invokeImpl((GalleryApi) impl);
	}

	@Override
	public void onXcloudError(int errorCode) {
		PluginGalleryService.logger.error("void resumeTask  error: " + errorCode);
	}
}
