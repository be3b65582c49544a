/*
 * Binder callback interface for album setup, which receives either an error code or a list of
 * FileUpDownloadInfo; both methods may throw RemoteException.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.IInterface;
import android.os.RemoteException;

import com.baidu.xcloud.pluginAlbum.bean.FileUpDownloadInfo;

import java.util.List;

public interface IAlbumSetupCallback extends IInterface {
    public void onXcloudError(int errorCode) throws RemoteException;

    public void setupFileDescriptor(List<FileUpDownloadInfo> list) throws RemoteException;
}
