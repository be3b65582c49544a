package com.baidu.xcloud.pluginGallery.impl;

import com.baidu.xcloud.pluginGallery.PhotoCallback;

/**
 * Hands the SDK's answer to the client's PhotoCallback, as PhotoInfosCallbackListener does
 */
class AlbumPhotosCallbackListener extends PhotoInfosCallbackListener {

	AlbumPhotosCallbackListener(GalleryImpl gallery, PhotoCallback callback) {
		super(gallery, callback);
	}
}
