package com.baidu.xcloud.pluginGallery.impl;

import com.baidu.xcloud.pluginGallery.PhotoCallback;

/**
 * Hands the SDK's answer to the client's PhotoCallback, as PhotoInfosCallbackListener does
 */
class PhotoCallbackWrapper extends PhotoInfosCallbackListener {

	PhotoCallbackWrapper(GalleryImpl gallery, PhotoCallback callback) {
		super(gallery, callback);
	}
}
