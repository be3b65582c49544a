/*
 * Binder-style callback for task listing: onGetTaskListFinished delivers the transfer task list,
 * and onXcloudError an integer error code.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface GetTaskCallback extends IInterface {
    void onXcloudError(int err) throws RemoteException;
    void onGetTaskListFinished(List<GalleryTransferTask> taskList) throws RemoteException;
}
