package com.baidu.xcloud.pluginGallery.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginGallery.Album;
import com.baidu.xcloud.pluginGallery.AlbumCallback;
import com.baidu.xcloud.pluginGallery.Error;
import com.baidu.xcloud.pluginGallery.IGalleryIAlbumCallbackListener;

import java.util.List;

class AlbumInfoCallbackListener implements IGalleryIAlbumCallbackListener {

	final GalleryImpl gallery;
	final AlbumCallback callback;

	AlbumInfoCallbackListener(GalleryImpl gallery, AlbumCallback callback) {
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
	public void onResponse(List<Album> albumList) {
		try {
			callback.onResponse(albumList);
		} catch (RemoteException e) {
			e.printStackTrace();
			GalleryImpl.logger.error("aidl callback onResponse invoke error", e);
		}
	}

}
