/*
 * Remote interface of the album plug-in service, implemented on the client side by AlbumProxy.
 * Every method takes the caller's AccountInfo first and a callback last, and returns nothing;
 * results and errors come back through the callback. setupWithConfig uses IAlbumSetupCallback, the
 * file operations use IAlbumCallback, and uploads, downloads and task queries use
 * IAlbumTaskCallback.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAlbum.bean.FileFromToInfo;
import com.baidu.xcloud.pluginAlbum.bean.FileUpDownloadInfo;

import java.util.List;

public interface IAlbum extends IInterface {
    /**
     * Sent as transaction 1; the only call that carries a Bundle.
     */
    void setupWithConfig(AccountInfo accountInfo, Bundle config, IAlbumSetupCallback callback) throws RemoteException;

    void getQuota(AccountInfo accountInfo, IAlbumCallback callback) throws RemoteException;

    /**
     * Paths go as a plain string list, whereas move, rename and copy take FileFromToInfo entries.
     */
    void deletePhotos(AccountInfo accountInfo, List<String> paths, IAlbumCallback callback) throws RemoteException;

    void movePhotos(AccountInfo accountInfo, List<FileFromToInfo> fileFromToList, IAlbumCallback callback) throws RemoteException;

    void makePhotoDir(AccountInfo accountInfo, String dirPath, IAlbumCallback callback) throws RemoteException;

    void getPhotoMeta(AccountInfo accountInfo, String photoPath, boolean includeDetail, IAlbumCallback callback) throws RemoteException;

    /**
     * Transaction 7; startToken and endToken are sent as plain strings, and either may be null.
     */
    void getPhotoList(AccountInfo accountInfo, String dirPath, String startToken, String endToken, IAlbumCallback callback) throws RemoteException;

    void renamePhotos(AccountInfo accountInfo, List<FileFromToInfo> fileFromToList, IAlbumCallback callback) throws RemoteException;

    void copyPhotos(AccountInfo accountInfo, List<FileFromToInfo> fileFromToList, IAlbumCallback callback) throws RemoteException;

    void thumbnail(AccountInfo accountInfo, String photoPath, int width, int height, int quality, IAlbumCallback callback) throws RemoteException;

    void shareLink(AccountInfo accountInfo, String photoPath, IAlbumCallback callback) throws RemoteException;

    void cancelShare(AccountInfo accountInfo, String photoPath, IAlbumCallback callback) throws RemoteException;

    /**
     * Transactions 13 to 17 all report through IAlbumTaskCallback rather than IAlbumCallback.
     */
    void uploadPhotos(AccountInfo accountInfo, List<FileUpDownloadInfo> transferList, IAlbumTaskCallback callback) throws RemoteException;

    void downloadPhotos(AccountInfo accountInfo, List<FileUpDownloadInfo> transferList, IAlbumTaskCallback callback) throws RemoteException;

    void processPhotoTask(AccountInfo accountInfo, String taskName, long taskId, IAlbumTaskCallback callback) throws RemoteException;

    void processPhotoTaskList(AccountInfo accountInfo, String taskType, String taskFilter, IAlbumTaskCallback callback) throws RemoteException;

    void getPhotoTaskList(AccountInfo accountInfo, IAlbumTaskCallback callback) throws RemoteException;
}
