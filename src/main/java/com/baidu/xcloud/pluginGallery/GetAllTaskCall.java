/*
 * Holds a request to list all transfer tasks for an account. When onLoad receives the gallery
 * implementation, it calls getAllTask with the stored GetTaskCallback. A PluginException from that
 * call, or an error code passed to onXcloudError, is logged and forwarded to the callback.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;
import com.baidu.xcloud.pluginGallery.impl.GalleryApi;

class GetAllTaskCall implements PluginCallback {
	final AccountInfo accountInfo;
	final PluginGalleryBinder host;
	final GetTaskCallback callback;
	GetAllTaskCall(PluginGalleryBinder host, AccountInfo accountInfo, GetTaskCallback callback) {
		this.host = host;
		this.accountInfo = accountInfo;
		this.callback = callback;
	}

	public boolean invokeImpl(GalleryApi impl) {
		try {
			impl.getAllTask(accountInfo, callback);
		} catch (PluginException e) {
			e.printStackTrace();
			// Passes the thrown exception's code to the task callback instead of dropping it.
			onXcloudError(e.getErrorCode());
		}
		return false;
	}

	@Override
	public boolean onLoad(Object impl) {
		return invokeImpl((GalleryApi) impl);
	}

	@Override
	public void onXcloudError(int errorCode) {
		PluginGalleryService.logger.error("void getAllTask  error: " + errorCode);

		try {
			callback.onXcloudError(errorCode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
