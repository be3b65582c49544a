package com.baidu.xcloud.pluginGallery.impl;

import com.baidu.xcloud.pluginGallery.AlbumCallback;

/**
 * Hands the SDK's answer to the client's AlbumCallback, as MergeAlbumCallbackListener does
 */
class AlbumNameCallbackListener extends MergeAlbumCallbackListener {

	AlbumNameCallbackListener(GalleryImpl gallery, AlbumCallback callback) {
		super(gallery, callback);
	}
}
