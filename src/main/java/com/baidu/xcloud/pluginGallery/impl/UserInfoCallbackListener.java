/*
 * Relays the result of getUserInfo to the caller's UserCallback. GalleryImpl builds one listener
 * per request, and each error or user list is forwarded unchanged.
 */
package com.baidu.xcloud.pluginGallery.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginGallery.Error;
import com.baidu.xcloud.pluginGallery.IGalleryIUserCallbackListener;
import com.baidu.xcloud.pluginGallery.User;
import com.baidu.xcloud.pluginGallery.UserCallback;

import java.util.List;

class UserInfoCallbackListener implements IGalleryIUserCallbackListener {

	final GalleryImpl gallery;
	final UserCallback callback;

	UserInfoCallbackListener(GalleryImpl gallery, UserCallback callback) {
		this.gallery = gallery;
		this.callback = callback;
	}

	@Override
	public void onError(Error error) {
		try {
			// A RemoteException from the callback is printed and logged through the shared
			// GalleryImpl logger, then dropped, so it is never thrown from here.
			callback.onError(error);
		} catch (RemoteException e) {
			e.printStackTrace();
			GalleryImpl.logger.error("aidl callback onError invoke error", e);
		}

	}

	@Override
	public void onResponse(List<User> list) {
		try {
			// The user list is handed on exactly as received.
			callback.onResponse(list);
		} catch (RemoteException e) {
			e.printStackTrace();
			GalleryImpl.logger.error("aidl callback onResponse invoke error", e);
		}
	}

}
