/*
 * Receives the outcome of setupWithConfig: an error number, or the list of file infos whose upload
 * and download descriptors are to be set.
 */
package com.baidu.xcloud.pluginAlbum.interf;

import com.baidu.xcloud.pluginAlbum.bean.FileUpDownloadInfo;

import java.util.List;

public interface IAlbumSetupListener {

	void onXcloudError(int errno);

	// 设置文件的上传下载文件描述符
	void setupFileDescriptor(List<FileUpDownloadInfo> fileInfo);
}
