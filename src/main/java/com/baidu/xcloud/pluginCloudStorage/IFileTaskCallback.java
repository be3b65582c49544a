/*
 * Binder callback interface for file tasks: it receives single task status beans, the finished
 * task list and integer error codes.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.IInterface;
import android.os.RemoteException;

import com.baidu.xcloud.pluginCloudStorage.bean.FileTaskStatusBean;

import java.util.List;

public interface IFileTaskCallback extends IInterface {
    public void onFileTaskStatus(FileTaskStatusBean bean) throws RemoteException;

    public void onGetFileTaskListFinished(List<FileTaskStatusBean> list) throws RemoteException;

    public void onXcloudError(int errorCode) throws RemoteException;

    /**
     * Unlike the other methods, this one returns a value, so the implementer supplies the progress
     * interval to its caller.
     */
    public long progressInterval() throws RemoteException;
}
