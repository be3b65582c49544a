/*
 * Holds a request to download an album cover to a local path. The plugin loader later hands it a
 * GalleryApi through onLoad, and downloadCover is then called with the stored values. Any failure
 * code, whether thrown or passed to onXcloudError, is logged and sent to the
 * GalleryTransferCallback.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;
import com.baidu.xcloud.pluginGallery.impl.GalleryApi;

class DownloadCoverCall implements PluginCallback {
	/**
	 * The path is passed unchanged to downloadCover; this class does no checking of it.
	 */
	final String savePath;
	final AccountInfo accountInfo;
	final Album album;
	final PluginGalleryBinder host;
	final GalleryTransferCallback callback;
	
	DownloadCoverCall(PluginGalleryBinder host, 
			AccountInfo accountInfo,
			Album album,
			String savePath,
			GalleryTransferCallback callback) {
		this.host = host;
		this.accountInfo = accountInfo;
		this.album = album;
		this.savePath = savePath;
		this.callback = callback;
	}

	public boolean invokeImpl(GalleryApi impl) {
		try {
			impl.downloadCover(accountInfo, album, savePath, callback);
		} catch (PluginException e) {
			e.printStackTrace();
			// Forwards the thrown exception's code to the transfer callback so the caller is told
			// of the failure.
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
		PluginGalleryService.logger.error("void downloadCover  error: " + errorCode);

		try {
			callback.onXcloudError(errorCode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
