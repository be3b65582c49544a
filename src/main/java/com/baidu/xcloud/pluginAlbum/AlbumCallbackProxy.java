/*
 * Client-side Binder proxy for IAlbumCallback. Each callback method turns into one synchronous
 * transaction on the remote binder under a fixed code: 1 to 11 for the response callbacks in
 * declaration order, and 12 for onXcloudError. transact writes the interface token and the
 * payload, sends them, rethrows any exception the other side reported, and recycles both parcels.
 * The codes and payload layout are the wire contract with the receiving stub and must match it.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.baidu.xcloud.pluginAlbum.bean.FileFromToResponse;
import com.baidu.xcloud.pluginAlbum.bean.FileInfoResponse;
import com.baidu.xcloud.pluginAlbum.bean.FileLinkResponse;
import com.baidu.xcloud.pluginAlbum.bean.ListInfoResponse;
import com.baidu.xcloud.pluginAlbum.bean.MetaResponse;
import com.baidu.xcloud.pluginAlbum.bean.QuotaResponse;
import com.baidu.xcloud.pluginAlbum.bean.SimpleResponse;
import com.baidu.xcloud.pluginAlbum.bean.ThumbnailResponse;

class AlbumCallbackProxy implements IAlbumCallback {
    private IBinder remote;

    AlbumCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * error is read only for code 12 and response only for the other codes, so callers pass 0 or
     * null for whichever is unused.
     */
    private void transact(int code, Parcelable response, int error) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The receiving side checks this descriptor, so it must stay identical to the one its
            // stub expects.
            data.writeInterfaceToken("com.baidu.xcloud.pluginAlbum.IAlbumCallback");
            if (code == 12) {
                data.writeInt(error);
            } else if (response != null) {
                data.writeInt(1);
                response.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flag 0 makes the call wait for the reply instead of going one-way, which lets
            // readException below surface remote failures.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onGetQuota(QuotaResponse param) throws RemoteException {
        transact(1, param, 0);
    }

    @Override
    public void onDeletePhotos(SimpleResponse param) throws RemoteException {
        transact(2, param, 0);
    }

    @Override
    public void onMakePhotoDir(FileInfoResponse param) throws RemoteException {
        transact(3, param, 0);
    }

    @Override
    public void onGetPhotoMeta(MetaResponse param) throws RemoteException {
        transact(4, param, 0);
    }

    @Override
    public void onGetPhotoList(ListInfoResponse param) throws RemoteException {
        transact(5, param, 0);
    }

    @Override
    public void onMovePhotos(FileFromToResponse param) throws RemoteException {
        transact(6, param, 0);
    }

    @Override
    public void onRenamePhotos(FileFromToResponse param) throws RemoteException {
        transact(7, param, 0);
    }

    @Override
    public void onCopyPhotos(FileFromToResponse param) throws RemoteException {
        transact(8, param, 0);
    }

    @Override
    public void onThumbnail(ThumbnailResponse param) throws RemoteException {
        transact(9, param, 0);
    }

    @Override
    public void onShare(FileLinkResponse param) throws RemoteException {
        transact(10, param, 0);
    }

    @Override
    public void onCancelShare(FileLinkResponse param) throws RemoteException {
        transact(11, param, 0);
    }

    @Override
    public void onXcloudError(int errno) throws RemoteException {
        transact(12, null, errno);
    }
}
