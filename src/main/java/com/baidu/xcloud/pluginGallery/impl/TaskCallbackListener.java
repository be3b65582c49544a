package com.baidu.xcloud.pluginGallery.impl;

import com.baidu.xcloud.pluginGallery.GalleryTransferCallback;

/**
 * Hands the SDK's answer to the client's GalleryTransferCallback, as TransferCallbackListener does
 */
class TaskCallbackListener extends TransferCallbackListener {

	TaskCallbackListener(GalleryImpl gallery, GalleryTransferCallback callback) {
		super(gallery, callback);
	}
}
