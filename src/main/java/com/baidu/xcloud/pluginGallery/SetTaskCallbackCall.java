/*
 * Holds a request to attach a GalleryTransferCallback to an existing transfer task. On onLoad it
 * calls setTaskCallback on the loaded gallery implementation. A PluginException from that call, or
 * an error code passed to onXcloudError, is logged and reported to that same callback.
 */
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
	
	SetTaskCallbackCall(PluginGalleryBinder host, 
			AccountInfo accountInfo, 
			GalleryTransferTask task, 
			GalleryTransferCallback callback) {
		this.host = host;
		this.accountInfo = accountInfo;
		this.task = task;
		this.callback = callback;
	}

	public boolean invokeImpl(GalleryApi impl) {
		try {
			impl.setTaskCallback(accountInfo, task, callback);
		} catch (PluginException e) {
			e.printStackTrace();
			// Reports the exception's code to the callback that was being attached.
			onXcloudError(e.getErrorCode());
		}
		// Returns false on every path.
		return false;
	}

	@Override
	public boolean onLoad(Object impl) {
		return invokeImpl((GalleryApi) impl);
	}

	@Override
	public void onXcloudError(int errorCode) {
		PluginGalleryService.logger.error("void setTaskCallback  error: " + errorCode);

		try {
			callback.onXcloudError(errorCode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
