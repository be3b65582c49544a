/*
 * Serves upload and download tasks: it supplies the progress interval and receives the full task
 * list, single task states or error numbers.
 */
package com.baidu.xcloud.pluginAlbum.interf;

import com.baidu.xcloud.pluginAlbum.bean.FileTaskStatusBean;

import java.util.List;

public interface IAlbumTaskListener {
	// 获取任务处理进度间隔
	long progressInterval();

	// 获取所有的任务列表
	void onGetTaskListFinished(List<FileTaskStatusBean> taskList);

	// 获取任务的当前状态
	void onGetTaskStatus(FileTaskStatusBean task);

	// 发送错误消息
	void onXcloudError(int errno);
}
