/*
 * Binder callback interface through which setup reports an integer error code or delivers a list
 * of file upload/download info beans.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.IInterface;
import android.os.RemoteException;

import com.baidu.xcloud.pluginCloudStorage.bean.FileUpDownloadInfo;

import java.util.List;

public interface ICloudStorageSetupCallback extends IInterface {
    public void onXcloudError(int errorCode) throws RemoteException;

    public void setupFileDescriptor(List<FileUpDownloadInfo> list) throws RemoteException;
}
