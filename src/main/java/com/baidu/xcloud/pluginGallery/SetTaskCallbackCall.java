package com.baidu.xcloud.pluginGallery;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;
import com.baidu.xcloud.pluginGallery.impl.GalleryApi;

class SetTaskCallbackCall implements PluginCallback {
	final AccountInfo accountInfo;
	final GalleryTransferTask task;
	final GalleryTransferCallback callback;
	final PluginGalleryBinder host;
	
	SetTaskCallbackCall(PluginGalleryBinder w, 
			AccountInfo accountInfo, 
			GalleryTransferTask task, 
			GalleryTransferCallback callback) {
		host = w;
		this.accountInfo = accountInfo;
		this.task = task;
		this.callback = callback;
	}

	public boolean invokeImpl(GalleryApi impl) {
		try {
			impl.setTaskCallback(accountInfo, task, callback);
		} catch (PluginException e) {
			e.printStackTrace();
			onXcloudError(e.getErrorCode());
		}
		return false;
	}

	@Override
	public boolean onLoad(Object impl) {
		return invokeImpl(((GalleryApi) impl));
	}

	@Override
	public void onXcloudError(int e) {
		PluginGalleryService.logger.error("void setTaskCallback  error: " + e);

		try {
			callback.onXcloudError(e);
		} catch (RemoteException e1) {
			e1.printStackTrace();
		}
	}
}
