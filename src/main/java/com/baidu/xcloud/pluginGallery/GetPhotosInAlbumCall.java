/*
 * Holds a request for a range of photos within one album. On onLoad it calls getPhotosInAlbum with
 * the stored album, start, count and PhotoCallback. A PluginException from that call, or an error
 * code passed to onXcloudError, is logged and forwarded to the callback.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;
import com.baidu.xcloud.pluginGallery.impl.GalleryApi;

class GetPhotosInAlbumCall implements PluginCallback {
	final AccountInfo accountInfo;
	final Album album;
	final PluginGalleryBinder host;
	/**
	 * start and count are passed to the implementation unchanged; this class does not validate
	 * them.
	 */
	final int start;
	final int count;
	final PhotoCallback callback;

	GetPhotosInAlbumCall(PluginGalleryBinder host, AccountInfo accountInfo,
			Album album, int start, int count, PhotoCallback callback) {
		this.host = host;
		this.accountInfo = accountInfo;
		this.album = album;
		this.start = start;
		this.count = count;
		this.callback = callback;
	}

	public boolean invokeImpl(GalleryApi impl) {
		try {
			impl.getPhotosInAlbum(accountInfo, album, start, count, callback);
		} catch (PluginException e) {
			e.printStackTrace();
			// Forwards the implementation's failure code to the photo callback instead of only
			// printing it.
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
		PluginGalleryService.logger.error("void getPhotosInAlbum  error: " + errorCode);
		try {
			callback.onXcloudError(errorCode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
