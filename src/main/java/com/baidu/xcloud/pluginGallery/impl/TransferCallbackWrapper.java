package com.baidu.xcloud.pluginGallery.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginGallery.GalleryTransferCallback;
import com.baidu.xcloud.pluginGallery.GalleryTransferTask;
import com.baidu.xcloud.pluginGallery.IGalleryTransferCallbackListener;

import java.util.List;

class TransferCallbackWrapper implements IGalleryTransferCallbackListener {

	final GalleryImpl gallery;
	final GalleryTransferCallback callback;

	TransferCallbackWrapper(GalleryImpl gallery, GalleryTransferCallback callback) {
		this.gallery = gallery;
		this.callback = callback;
	}

	@Override
	public void onCancel(GalleryTransferTask info) {
		try {
			callback.onCancel(info);
		} catch (RemoteException e) {
			e.printStackTrace();
			GalleryImpl.logger.error("aidl callback onCancel invoke error", e);
		}

	}

	@Override
	public void onEnd(GalleryTransferTask info) {
		try {
			callback.onEnd(info);
		} catch (RemoteException e) {
			e.printStackTrace();
			GalleryImpl.logger.error("aidl callback onEnd invoke error", e);
		}

	}

	@Override
	public void onError(GalleryTransferTask info) {
		try {
			callback.onError(info);
		} catch (RemoteException e) {
			e.printStackTrace();
			GalleryImpl.logger.error("aidl callback onError invoke error", e);
		}

	}

	@Override
	public void onPause(GalleryTransferTask info) {
		try {
			callback.onPause(info);
		} catch (RemoteException e) {
			e.printStackTrace();
			GalleryImpl.logger.error("aidl callback onPause invoke error", e);
		}

	}

	@Override
	public void onProgress(GalleryTransferTask info) {
		try {
			callback.onProgress(info);
		} catch (RemoteException e) {
			e.printStackTrace();
			GalleryImpl.logger.error("aidl callback onProgress invoke error", e);
		}

	}

	@Override
	public void onStart(List<GalleryTransferTask> infos) {
		try {
			callback.onStart(infos);
		} catch (RemoteException e) {
			e.printStackTrace();
			GalleryImpl.logger.error("aidl callback onStart invoke error", e);
		}

	}

}
