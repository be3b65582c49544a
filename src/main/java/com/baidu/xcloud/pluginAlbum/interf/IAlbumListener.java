/*
 * Receives the results of album requests: one method per request kind, each taking that request's
 * response bean, plus onXcloudError for an integer error number.
 */
package com.baidu.xcloud.pluginAlbum.interf;

import com.baidu.xcloud.pluginAlbum.bean.FileFromToResponse;
import com.baidu.xcloud.pluginAlbum.bean.FileInfoResponse;
import com.baidu.xcloud.pluginAlbum.bean.FileLinkResponse;
import com.baidu.xcloud.pluginAlbum.bean.ListInfoResponse;
import com.baidu.xcloud.pluginAlbum.bean.MetaResponse;
import com.baidu.xcloud.pluginAlbum.bean.QuotaResponse;
import com.baidu.xcloud.pluginAlbum.bean.SimpleResponse;
import com.baidu.xcloud.pluginAlbum.bean.ThumbnailResponse;

/**
 * The non-task IAlbumManager calls take this listener as their last argument, and the callback
 * names follow the request names, as getQuota to onGetQuota and shareLink to onShare.
 */
public interface IAlbumListener {
	// 相册空间配额信息
	void onGetQuota(QuotaResponse param) ;
	// 移动图片
	void onMovePhotos(FileFromToResponse param) ;
	// 复制照片
	void onCopyPhotos(FileFromToResponse param) ;
	// 重命名照片
	void onRenamePhotos(FileFromToResponse param) ;
	// 删除照片
	void onDeletePhotos(SimpleResponse param) ;
	// 获取单个照片的元信息
	void onGetPhotoMeta(MetaResponse param) ;
	// 获取照片列表
	void onGetPhotoList(ListInfoResponse param) ;
	// 照片创建文件夹
	void onMakePhotoDir(FileInfoResponse param) ;
	// 获取云端照片的缩略图
	void onThumbnail(ThumbnailResponse param);

	// 创建一个照片的外链
	void onShare(FileLinkResponse param);
	// 取消照片的外链
	void onCancelShare(FileLinkResponse param);

	// 返回错误码
	void onXcloudError(int errno);
}
