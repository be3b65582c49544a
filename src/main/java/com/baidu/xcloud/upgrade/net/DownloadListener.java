package com.baidu.xcloud.upgrade.net;

/**
 * 下载升级包过程的监听接口
 */
public interface DownloadListener {
    /**
     * 通知下载进度回调
     * @param progress 当前下载字节数
     */
    public void onProgress(long progress);
}
