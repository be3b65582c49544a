/*
 * Callback for file task reports: one task's status, a finished list of statuses, and an error
 * code. progressInterval is the only method that hands a value back to the caller, and
 * AlbumTaskAdapter substitutes 0 when that call fails.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.IInterface;
import android.os.RemoteException;

import com.baidu.xcloud.pluginAlbum.bean.FileTaskStatusBean;

import java.util.List;

public interface IAlbumTaskCallback extends IInterface {
    public void onGetTaskStatus(FileTaskStatusBean bean) throws RemoteException;

    public void onGetTaskListFinished(List<FileTaskStatusBean> list) throws RemoteException;

    public void onXcloudError(int errorCode) throws RemoteException;

    public long progressInterval() throws RemoteException;
}
