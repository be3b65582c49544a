package com.baidu.xcloud.pluginGallery.impl;

import com.baidu.xcloud.pluginGallery.AlbumCallback;

/**
 * Hands the SDK's answer to the client's AlbumCallback, as MergeAlbumCallbackListener does
 */
class AlbumCallbackWrapper extends MergeAlbumCallbackListener {

	AlbumCallbackWrapper(GalleryImpl gallery, AlbumCallback callback) {
		super(gallery, callback);
	}
}
