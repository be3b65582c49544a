/*
 * Declares the album operations a client can ask for on behalf of an account. These are a setup
 * step driven by a configuration Bundle, file operations on cloud photos, and upload, download and
 * task handling. The file operations are quota, move, copy, rename, delete, metadata, listing,
 * folder creation, thumbnails and share links. Every method returns void and takes a listener as
 * its last parameter, so results come back through IAlbumListener, IAlbumSetupListener or
 * IAlbumTaskListener instead of return values.
 */
package com.baidu.xcloud.pluginAlbum.interf;

import android.os.Bundle;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAlbum.bean.FileFromToInfo;
import com.baidu.xcloud.pluginAlbum.bean.FileUpDownloadInfo;

import java.util.List;

/**
 * Batch calls take lists: FileFromToInfo pairs for move, copy and rename, path strings for delete,
 * and FileUpDownloadInfo for transfers. Metadata, folder, thumbnail and share calls take one
 * String named pathList.
 */
public interface IAlbumManager {
	// 使用配置初始化相册模块
	void setupWithConfig(AccountInfo accountId, Bundle config, IAlbumSetupListener listener);

	// 相册空间配额信息
	void getQuota(AccountInfo accountId, IAlbumListener listener);
	// 移动图片
	void movePhotos(AccountInfo accountId, List<FileFromToInfo> fileList, IAlbumListener listener);
	// 复制照片
	void copyPhotos(AccountInfo accountId, List<FileFromToInfo> fileList, IAlbumListener listener);
	// 重命名照片
	void renamePhotos(AccountInfo accountId, List<FileFromToInfo> fileList, IAlbumListener listener);
	// 删除照片
	void deletePhotos(AccountInfo accountId, List<String> pathList, IAlbumListener listener);
	// 获取单个照片的元信息
	void getPhotoMeta(AccountInfo accountId,
							 String pathList,
							 boolean wantThumb,
							 IAlbumListener listener);
	// 获取照片列表
	void getPhotoList(AccountInfo accountId,
						 String dirText,
						 String limitText,
						 String orderText,
						 IAlbumListener listener);
	// 照片创建文件夹
	void makePhotoDir(AccountInfo accountId, String pathList, IAlbumListener listener);
	// 获取云端照片的缩略图
	void thumbnail(AccountInfo accountId, String pathList, int height, int width, int quality, IAlbumListener listener);
	// 创建一个照片的外链
	void shareLink(AccountInfo accountId, String pathList, IAlbumListener listener);
	// 取消照片的外链
	void cancelShare(AccountInfo accountId, String pathList, IAlbumListener listener);

	// 开始上传照片任务
	void uploadPhotos(AccountInfo accountId,
				   List<FileUpDownloadInfo> fileInfo,
				   IAlbumTaskListener listener);

	// 开始下载图片
	void downloadPhotos(AccountInfo accountId,
						 List<FileUpDownloadInfo> fileInfo,
						 IAlbumTaskListener listener);

	// 获取所有照片任务
	void getPhotoTaskList(AccountInfo accountId,
					  IAlbumTaskListener listener);

	// 处理指定的照片任务列表
	void processPhotoTaskList(AccountInfo accountId,
					   String taskType,
					   String taskIds,
					   IAlbumTaskListener listener);

	// 处理一个照片任务
	void processPhotoTask(AccountInfo accountId,
					  String operType,
					  long taskId,
					  IAlbumTaskListener listener);
}
