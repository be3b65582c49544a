/*
 * Binder-style listener for transfers. onStart receives the task list, and onProgress, onPause,
 * onCancel, onError and onEnd each receive one GalleryTransferTask. onXcloudError reports a bare
 * integer code.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface GalleryTransferCallback extends IInterface {
    void onXcloudError(int err) throws RemoteException;

    void onStart(List<GalleryTransferTask> taskList) throws RemoteException;

    void onProgress(GalleryTransferTask task) throws RemoteException;

    void onPause(GalleryTransferTask task) throws RemoteException;

    void onCancel(GalleryTransferTask task) throws RemoteException;

    void onError(GalleryTransferTask task) throws RemoteException;

    void onEnd(GalleryTransferTask task) throws RemoteException;
}
