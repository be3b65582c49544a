package com.baidu.xcloud.pluginGallery.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginGallery.Error;
import com.baidu.xcloud.pluginGallery.IGalleryIPhotoCallbackListener;
import com.baidu.xcloud.pluginGallery.Photo;
import com.baidu.xcloud.pluginGallery.PhotoCallback;

import java.util.List;

class AlbumPhotosCallbackListener implements IGalleryIPhotoCallbackListener {

	final GalleryImpl gallery;
	final PhotoCallback callback;

	AlbumPhotosCallbackListener(GalleryImpl gallery, PhotoCallback callback) {
		this.gallery = gallery;
		this.callback = callback;
	}

	@Override
	public void onError(Error error) {
		try {
			callback.onError(error);
		} catch (RemoteException e) {
			e.printStackTrace();
			GalleryImpl.logger.error("aidl callback onError invoke error", e);
		}

	}

	@Override
	public void onResponse(List<Photo> photoList) {
		try {
			callback.onResponse(photoList);
		} catch (RemoteException e) {
			e.printStackTrace();
			GalleryImpl.logger.error("aidl callback onResponse invoke error", e);
		}
	}

}
