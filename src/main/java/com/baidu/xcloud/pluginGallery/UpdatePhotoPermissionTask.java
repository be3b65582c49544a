/*
 * Defers a photo permission update until the gallery plugin has loaded. onLoad casts the loaded
 * plugin to GalleryApi and calls updatePhotoPermission with the account, photos and callback
 * captured at construction. A PluginException is turned into its error code, logged and passed on
 * to the callback through onXcloudError.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginGallery.impl.GalleryApi;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

import java.util.List;

class UpdatePhotoPermissionTask implements PluginCallback {

	final PluginGalleryBinder owner;
	final AccountInfo accountInfo;
	final List photos;
	final PhotoCallback callback;

	UpdatePhotoPermissionTask(PluginGalleryBinder portal,AccountInfo accountInfo, List photos, PhotoCallback callback){
		this.owner = portal;
		this.accountInfo=accountInfo;
		this.photos=photos;
		this.callback=callback;
	}

	/**
	 * Returns false both on success and on PluginException; the result travels only through the
	 * callback.
	 */
	public boolean execute(GalleryApi api){
		try {
			api.updatePhotoPermission(accountInfo, photos, callback);
		} catch (PluginException e) {
			e.printStackTrace();
			onXcloudError(e.getErrorCode());
		}
		return false;
	}

	@Override
	public boolean onLoad(Object plugin) {
		// The cast assumes the plugin implements GalleryApi; any other object throws
		// ClassCastException.
		return execute((GalleryApi) plugin);
	}

	@Override
	public void onXcloudError(int xcloudError) {
		PluginGalleryService.logger.error("void updatePHotoPermission  error: " + xcloudError);
		try {
			// RemoteException is printed and dropped, so reporting an error can never throw out of
			// this method.
			callback.onXcloudError(xcloudError);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

}
