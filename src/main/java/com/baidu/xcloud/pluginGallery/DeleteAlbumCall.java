/*
 * Holds an album-deletion request until a gallery implementation is loaded. The request then calls
 * deleteAlbum with the stored account, album and callback. A PluginException from that call, or a
 * code passed to onXcloudError, is logged and forwarded to the same AlbumCallback.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;
import com.baidu.xcloud.pluginGallery.impl.GalleryApi;

class DeleteAlbumCall implements PluginCallback {
	final AccountInfo accountInfo;
	final Album album;
	final PluginGalleryBinder host;
	final AlbumCallback callback;
	DeleteAlbumCall(PluginGalleryBinder host, AccountInfo accountInfo,
			Album album, AlbumCallback callback) {
		this.host = host;
		this.accountInfo = accountInfo;
		this.album = album;
		this.callback = callback;
	}

	public boolean invokeImpl(GalleryApi impl) {
		try {
			impl.deleteAlbum(accountInfo, album, callback);
		} catch (PluginException e) {
			e.printStackTrace();
			// Routes the implementation's failure code to the caller the same way a loader error
			// is routed.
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
		PluginGalleryService.logger.error("void deleteAlbum  error: " + errorCode);

		try {
			callback.onXcloudError(errorCode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
