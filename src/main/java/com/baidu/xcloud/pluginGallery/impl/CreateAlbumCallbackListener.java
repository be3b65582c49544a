package com.baidu.xcloud.pluginGallery.impl;

import com.baidu.xcloud.pluginGallery.AlbumCallback;

/**
 * Hands the SDK's answer to the client's AlbumCallback, as MergeAlbumCallbackListener does
 */
class CreateAlbumCallbackListener extends MergeAlbumCallbackListener {

	CreateAlbumCallbackListener(GalleryImpl gallery, AlbumCallback callback) {
		super(gallery, callback);
	}
}
