/*
 * Defers a photo move until the gallery plugin has loaded. onLoad receives the plugin object,
 * casts it to GalleryApi and calls movePhoto with the account, photos, target album and callback
 * captured at construction. A PluginException from that call is reported as its error code through
 * onXcloudError, which logs it and forwards it to the same callback.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginGallery.impl.GalleryApi;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

import java.util.List;

class MovePhotoTask implements PluginCallback {

	final PluginGalleryBinder owner;
	final AccountInfo accountInfo;
	final List photos;
	final Album album;
	final PhotoCallback callback;

	MovePhotoTask(PluginGalleryBinder portal,AccountInfo accountInfo, List photos,
				  Album album,PhotoCallback callback){
		this.owner = portal;
		this.accountInfo=accountInfo;
		this.photos=photos;
		this.album=album;
		this.callback=callback;
	}

	/**
	 * Returns false whether the move was handed over or failed, so callers learn the outcome only
	 * through the callback.
	 */
	public boolean execute(GalleryApi api){
		try {
			api.movePhoto(accountInfo,photos,album,callback);
		} catch (PluginException e) {
			e.printStackTrace();
			onXcloudError(e.getErrorCode());
		}
		return false;
	}

	@Override
	public boolean onLoad(Object plugin) {
		// A plugin object that is not a GalleryApi fails here with ClassCastException.
		return execute((GalleryApi) plugin);
	}

	@Override
	public void onXcloudError(int xcloudError) {
		PluginGalleryService.logger.error("void movePhoto  error: " + xcloudError);
		try {
			// A RemoteException from the callback is only printed, so a caller that cannot be
			// reached does not break the task.
			callback.onXcloudError(xcloudError);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

}
