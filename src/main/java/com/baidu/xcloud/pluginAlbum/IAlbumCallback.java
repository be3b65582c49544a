/*
 * Declares the callback through which album operation results return to a client. There is one
 * method per operation, each taking a parcelable response bean, plus an error hook that carries
 * only an int. Every method may throw RemoteException because the implementation can sit behind a
 * binder. AlbumCallbackAdapter forwards each SDK listener call to the same-named method here and
 * logs that exception instead of rethrowing it.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.IInterface;
import android.os.RemoteException;

import com.baidu.xcloud.pluginAlbum.bean.FileFromToResponse;
import com.baidu.xcloud.pluginAlbum.bean.FileInfoResponse;
import com.baidu.xcloud.pluginAlbum.bean.FileLinkResponse;
import com.baidu.xcloud.pluginAlbum.bean.ListInfoResponse;
import com.baidu.xcloud.pluginAlbum.bean.MetaResponse;
import com.baidu.xcloud.pluginAlbum.bean.QuotaResponse;
import com.baidu.xcloud.pluginAlbum.bean.SimpleResponse;
import com.baidu.xcloud.pluginAlbum.bean.ThumbnailResponse;

public interface IAlbumCallback extends IInterface {
    void onGetQuota(QuotaResponse param) throws RemoteException;

    void onMovePhotos(FileFromToResponse param) throws RemoteException;

    void onCopyPhotos(FileFromToResponse param) throws RemoteException;

    void onRenamePhotos(FileFromToResponse param) throws RemoteException;

    void onDeletePhotos(SimpleResponse param) throws RemoteException;

    void onGetPhotoMeta(MetaResponse param) throws RemoteException;

    void onGetPhotoList(ListInfoResponse param) throws RemoteException;

    void onMakePhotoDir(FileInfoResponse param) throws RemoteException;

    void onThumbnail(ThumbnailResponse param) throws RemoteException;

    void onShare(FileLinkResponse param) throws RemoteException;

    void onCancelShare(FileLinkResponse param) throws RemoteException;

    /**
     * Receives only an integer code, with no response bean attached.
     */
    void onXcloudError(int errno) throws RemoteException;
}
