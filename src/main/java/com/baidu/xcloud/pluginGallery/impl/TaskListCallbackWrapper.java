/*
 * Forwards the task list that arrives through IGalleryIGetTaskCallbackListener to the client's
 * GetTaskCallback. A RemoteException from that call is printed and logged through
 * GalleryImpl.logger and does not reach the caller.
 */
package com.baidu.xcloud.pluginGallery.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginGallery.GalleryTransferTask;
import com.baidu.xcloud.pluginGallery.GetTaskCallback;
import com.baidu.xcloud.pluginGallery.IGalleryIGetTaskCallbackListener;

import java.util.List;

class TaskListCallbackWrapper implements IGalleryIGetTaskCallbackListener {

	final GalleryImpl gallery;

	final GetTaskCallback callback;

	TaskListCallbackWrapper(GalleryImpl gallery, GetTaskCallback callback) {
		this.gallery = gallery;
		this.callback = callback;
	}

	@Override
	public void onGetTaskListFinished(List<GalleryTransferTask> taskList) {
		try {
			callback.onGetTaskListFinished(taskList);
		} catch (RemoteException e) {
			e.printStackTrace();
			GalleryImpl.logger.error("aidl callback onGetTaskListFinished invoke error", e);
		}
	}
}
