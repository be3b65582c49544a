package com.baidu.xcloud.pluginCloudStorage.interf;

import com.baidu.xcloud.pluginCloudStorage.bean.FileTaskStatusBean;

import java.util.List;

/**
 * 文件上传、下载的进度等信息监听
 */
public interface IFileTaskListener {

    /**
     * 文件上传、下载任务的状态信息
     */
    void onFileTaskStatus(final FileTaskStatusBean fileStatus);

    /**
     * 获取文件上传、下载的任务列表
     */
    void onGetFileTaskListFinished(final List<FileTaskStatusBean> fileStatusBeanList);

    /**
     * 获取 onFileTaskStatus 回调的最小间隔，单位为 ms
     * 例如，若 onFileTaskStatus 回调的最小间隔为 200ms，则返回200； 若为 500ms，则返回500
     */
    long progressInterval();

    /**
     * 出错时回调，参数为错误码
     */
    void onXcloudError(final int error);
}
