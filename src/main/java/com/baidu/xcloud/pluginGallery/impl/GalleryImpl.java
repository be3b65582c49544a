/*
 * Exposes the gallery operations of GalleryApi on top of AbstractPlugin by naming each operation
 * as a string and passing it, together with its arguments, to the inherited exec method. Most
 * operations first wrap the caller's callback in a listener object that receives the outcome and
 * forwards it to that callback, logging through the shared logger here if the forward fails. Each
 * call builds its own listener, so concurrent requests do not share callback state. A
 * PluginException thrown by exec reaches the caller unchanged, except in onDestroy.
 */
package com.baidu.xcloud.pluginGallery.impl;

import android.content.Context;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.pluginGallery.Album;
import com.baidu.xcloud.pluginGallery.AlbumCallback;
import com.baidu.xcloud.pluginGallery.GalleryTransferCallback;
import com.baidu.xcloud.pluginGallery.GalleryTransferTask;
import com.baidu.xcloud.pluginGallery.GetTaskCallback;
import com.baidu.xcloud.pluginGallery.Photo;
import com.baidu.xcloud.pluginGallery.PhotoCallback;
import com.baidu.xcloud.pluginGallery.UserCallback;
import com.baidu.xcloud.pluginManagement.AbstractPlugin;
import com.baidu.xcloud.pluginManagement.PluginException;

import java.util.List;

public class GalleryImpl extends AbstractPlugin implements GalleryApi {
	/**
	 * Package-visible so that every listener class in this package reports forwarding failures
	 * under the same logger name.
	 */
	static final Logger logger = LoggerFactory.getLogger("GalleryImpl");

	public GalleryImpl(Context context, AccountInfo accountInfo, String appPackage, String sdkPackage,
			String entranceClass) {
		// All constructor arguments go unchanged to AbstractPlugin; this class stores no state of
		// its own.
		super(context, accountInfo, appPackage, sdkPackage, entranceClass);
	}

	@Override
	protected void onInit() {
	}

	@Override
	protected void onDestroy() {
		try {
			// A failure while destroying is logged and swallowed, so shutting down the plugin
			// never throws.
			exec("destroy");
		} catch (PluginException e) {
			logger.error("call destroy error", e);
		}
	}

	@Override
	public void getUserInfo(AccountInfo accInfo, UserCallback callback) throws PluginException {
		// The operation name string and the order of the arguments after it must match what the
		// receiving side expects for that name.
		exec("getUserInfo", accInfo, new UserInfoCallbackListener(this, callback));
	}

	@Override
	public void deletePhotos(AccountInfo accInfo, List<Photo> photos, PhotoCallback callback) throws
		PluginException {
		exec("deletePhotos", accInfo, photos, new DeletePhotosCallbackListener(this, callback));
	}

	@Override
	public void getMyPhotoList(AccountInfo info, int offset, int limit, PhotoCallback callback)
		throws PluginException {
		// offset and limit are passed through unchecked; paging rules are left to the receiving
		// side.
		PhotoCallbackWrapper cb = new PhotoCallbackWrapper(this, callback);
		exec("getMyPhotoList", info, offset, limit, cb);

	}

	@Override
	public void getPhotosInAlbum(AccountInfo accountInfo, Album album, int offset, int limit, PhotoCallback callback)
		throws PluginException {
		AlbumPhotosCallbackListener cb = new AlbumPhotosCallbackListener(this, callback);
		exec("getPhotosInAlbum", accountInfo, album, offset, limit, cb);
	}

	@Override
	public void getPhotoInfos(AccountInfo accInfo, List<Photo> photos, PhotoCallback callback) throws
		PluginException {
		exec("getPhotoInfos", accInfo, photos, new PhotoInfosCallbackListener(this, callback));
	}

	@Override
	public void downloadPhoto(AccountInfo accInfo, Photo downloadInfo, int type,
							  GalleryTransferCallback callback)
		throws PluginException {
		// type is passed through as an int without validation.
		TransferCallbackWrapper wrapper = new TransferCallbackWrapper(this, callback);
		exec("downloadPhoto", accInfo, downloadInfo, type, wrapper);
	}

	@Override
	public void downloadPhotoList(AccountInfo accInfo, List<Photo> photos, int type,
								  GalleryTransferCallback
									  callback) throws PluginException {
		DownloadPhotoListCallbackListener wrapper = new DownloadPhotoListCallbackListener(this, callback);
		// Unlike downloadPhoto, the list variant uses DownloadPhotoListCallbackListener rather
		// than TransferCallbackWrapper.
		exec("downloadPhotoList", accInfo, photos, type, wrapper);
	}

	@Override
	public void fillPhotoExternalLink(AccountInfo accountInfo, Photo photo, PhotoCallback callback)
		throws PluginException {
		exec("fillPhotoExternalLink", accountInfo, photo, new
			ExternalLinkCallbackListener(this, callback));
	}

	@Override
	public void fillPhotoMastermap(AccountInfo accountInfo, Photo photo, PhotoCallback callback)
		throws PluginException {
		exec("fillPhotoMastermap", accountInfo, photo, new MastermapCallbackListener(this, callback));
	}

	@Override
	public void updatePhotoPermission(AccountInfo accountInfo, List<Photo> photos, PhotoCallback callback)
		throws PluginException {
		exec("updatePhotoPermission", accountInfo, photos, new
			PhotoPermissionCallbackListener(this, callback));
	}

	@Override
	public void updatePhotoDescription(AccountInfo accountInfo, Photo photo, PhotoCallback
		callback) throws PluginException {
		exec("updatePhotoDescription", accountInfo, photo, new
			PhotoDescriptionCallbackListener
				(this, callback));
	}

	@Override
	public void movePhoto(AccountInfo accountInfo, List<Photo> photos, Album album, PhotoCallback
		callback) throws PluginException {
		exec("movePhoto", accountInfo, photos, album, new
			MovePhotoCallbackListener(this, callback));
	}

	@Override
	public void uploadPhoto(AccountInfo info, Album album, Photo uploadFileInfo,
							GalleryTransferCallback callback)
		throws PluginException {
		// Single uploads report through TransferCallbackListener, which forwards each transfer
		// event to the caller's GalleryTransferCallback.
		exec("uploadPhoto", info, album, uploadFileInfo, new
			TransferCallbackListener
				(this, callback));
	}


	@Override
	public void uploadPhotoList(AccountInfo info, Album album, List<Photo> uploadFileInfoList,
								GalleryTransferCallback callback) throws PluginException {
		UploadPhotoListCallbackListener wrapper = new UploadPhotoListCallbackListener(this, callback);
		exec("uploadPhotoList", info, album, uploadFileInfoList, wrapper);
	}

	@Override
	public void getAllTask(AccountInfo accountInfo, GetTaskCallback callback)
		throws PluginException {
		TaskListCallbackWrapper wrapper = new TaskListCallbackWrapper(this, callback);
		// TaskListCallbackWrapper relays the task list to the GetTaskCallback.
		exec("getAllTask", accountInfo, wrapper);
	}

	@Override
	public void setTaskCallback(AccountInfo accountInfo, GalleryTransferTask task, GalleryTransferCallback callback)
		throws PluginException {
		TaskCallbackListener wrapper = new TaskCallbackListener(this, callback);
		// Attaches a new listener to an existing transfer task, so later events for that task
		// reach this callback.
		exec("setTaskCallback", accountInfo, task, wrapper);
	}

	@Override
	public void pauseTask(AccountInfo accountInfo, GalleryTransferTask task) throws PluginException {
		// pauseTask, resumeTask and cancelTask pass no listener, so their outcome is known only
		// from the exception or from the task's own transfer callback.
		exec("pauseTask", accountInfo, task);
	}

	@Override
	public void resumeTask(AccountInfo accountInfo, GalleryTransferTask task) throws PluginException {
		exec("resumeTask", accountInfo, task);
	}

	@Override
	public void cancelTask(AccountInfo accountInfo, GalleryTransferTask task) throws PluginException {
		exec("cancelTask", accountInfo, task);
	}

	@Override
	public void downloadCover(AccountInfo accountInfo, Album album, String savePath, GalleryTransferCallback
		callback) throws PluginException {
		DownloadCoverCallbackListener wrapper = new DownloadCoverCallbackListener(this, callback);
		// savePath is passed through as given; nothing here checks it.
		exec("downloadCover", accountInfo, album, savePath, wrapper);
	}

	/**
	 * 图集管理
	 */
	@Override
	public void getMyAlbumList(AccountInfo accountInfo, boolean containBottom, int offset, int limit,
							   AlbumCallback callback)
		throws PluginException {
		// containBottom is passed on as a flag between the account and the paging values.
		AlbumCallbackWrapper wrapper = new AlbumCallbackWrapper(this, callback);
		exec("getMyAlbumList", accountInfo, containBottom, offset, limit, wrapper);
	}

	@Override
	public void getAlbumInfo(AccountInfo accountInfo, Album album, AlbumCallback callback)
		throws PluginException {
		// Album operations report through AlbumCallback listeners instead of PhotoCallback ones.
		exec("getAlbumInfo", accountInfo, album, new AlbumInfoCallbackListener(this, callback));

	}

	@Override
	public void updateAlbumCover(AccountInfo accountInfo, Album album, Photo cover, AlbumCallback
		callback) throws PluginException {
		exec("updateAlbumCover", accountInfo, album, cover, new AlbumCoverCallbackListener(this, callback));
	}

	@Override
	public void updateAlbumName(AccountInfo accountInfo, Album album, AlbumCallback callback)
		throws PluginException {
		exec("updateAlbumName", accountInfo, album, new AlbumNameCallbackListener(this, callback));
	}

	@Override
	public void createAlbum(AccountInfo accountInfo, Album album, AlbumCallback callback)
		throws PluginException {
		exec("createAlbum", accountInfo, album, new CreateAlbumCallbackListener(this, callback));
	}

	@Override
	public void deleteAlbum(AccountInfo accountInfo, Album album, AlbumCallback callback)
		throws PluginException {
		exec("deleteAlbum", accountInfo, album, new DeleteAlbumCallbackListener(this, callback));
	}

	@Override
	public void mergeAlbum(AccountInfo accountInfo, Album dstAlbum, Album srcAlbum, AlbumCallback callback)
		throws PluginException {
		// The destination album is passed before the source album; swapping the arguments would
		// reverse the merge.
		exec("mergeAlbum", accountInfo, dstAlbum, srcAlbum, new MergeAlbumCallbackListener(this, callback));
	}


}
