/*
 * Plain counterpart of GalleryTransferCallback, without onXcloudError or RemoteException. onStart
 * takes the task list, and the other five methods take one task each.
 */
package com.baidu.xcloud.pluginGallery;

import java.util.List;

public interface IGalleryTransferCallbackListener {
    public void onStart(List<GalleryTransferTask> taskList);

    public void onProgress(GalleryTransferTask task);

    public void onPause(GalleryTransferTask task);

    public void onCancel(GalleryTransferTask task);

    public void onError(GalleryTransferTask task);

    public void onEnd(GalleryTransferTask task);
}
