/*
 * Client-side Binder proxy for the album service. Each IAlbum method opens a parcel with obtain,
 * appends its own arguments and passes the parcel to transact. transact adds the callback binder
 * last, sends the call under that method's code (1 to 17, in declaration order) and recycles both
 * parcels. Every request therefore reads: interface token, account presence flag and data, method
 * arguments, callback. Nothing comes back in the reply but a possible exception; results reach the
 * caller through the callback object. The codes and argument order are the wire contract with the
 * service's stub.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.IInterface;
import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAlbum.bean.FileFromToInfo;
import com.baidu.xcloud.pluginAlbum.bean.FileUpDownloadInfo;

import java.util.List;

class AlbumProxy implements IAlbum {
    private IBinder remote;

    AlbumProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * The returned parcel is owned by the caller, who must hand it to transact; transact's finally
     * block recycles it.
     */
    private Parcel obtain(AccountInfo accountInfo) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginAlbum.IAlbum");
        // A null account is sent as a bare 0; otherwise 1 precedes the entry count and the pairs
        // written by AccountInfo.
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        return data;
    }

    private void transact(int code, Parcel data, IInterface callback) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Writing the callback after all other arguments means the stub reads it last; a null
            // callback is sent as a null binder.
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(code, data, reply, 0);
            // readException rethrows an exception reported by the service as a local one, after
            // which finally still recycles the parcels.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setupWithConfig(AccountInfo accountInfo, Bundle config, IAlbumSetupCallback callback) throws RemoteException {
        Parcel data = obtain(accountInfo);
        // The Bundle uses the same 1/0 presence framing as the account.
        if (config != null) {
            data.writeInt(1);
            config.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        transact(1, data, callback);
    }

    @Override
    public void getQuota(AccountInfo accountInfo, IAlbumCallback callback) throws RemoteException {
        Parcel data = obtain(accountInfo);
        transact(2, data, callback);
    }

    @Override
    public void deletePhotos(AccountInfo accountInfo, List<String> paths, IAlbumCallback callback) throws RemoteException {
        Parcel data = obtain(accountInfo);
        data.writeStringList(paths);
        transact(3, data, callback);
    }

    @Override
    public void movePhotos(AccountInfo accountInfo, List<FileFromToInfo> fileFromToList, IAlbumCallback callback) throws RemoteException {
        Parcel data = obtain(accountInfo);
        // writeTypedList writes the count and then each FileFromToInfo's own parcel data, so that
        // type's layout is part of this call's format.
        data.writeTypedList(fileFromToList);
        transact(4, data, callback);
    }

    @Override
    public void makePhotoDir(AccountInfo accountInfo, String dirPath, IAlbumCallback callback) throws RemoteException {
        Parcel data = obtain(accountInfo);
        data.writeString(dirPath);
        transact(5, data, callback);
    }

    @Override
    public void getPhotoMeta(AccountInfo accountInfo, String photoPath, boolean includeDetail, IAlbumCallback callback) throws RemoteException {
        Parcel data = obtain(accountInfo);
        data.writeString(photoPath);
        // The boolean goes over as an int, 1 for true and 0 for false. For example,
        // getPhotoMeta(acct, "/a.jpg", true, cb) sends the token, 1, the account, "/a.jpg", 1 and
        // then cb's binder, under code 6.
        data.writeInt(includeDetail ? 1 : 0);
        transact(6, data, callback);
    }

    @Override
    public void getPhotoList(AccountInfo accountInfo, String dirPath, String startToken, String endToken, IAlbumCallback callback) throws RemoteException {
        Parcel data = obtain(accountInfo);
        data.writeString(dirPath);
        // startToken and endToken go in that order; either may be null, which writeString carries
        // as null.
        data.writeString(startToken);
        data.writeString(endToken);
        transact(7, data, callback);
    }

    @Override
    public void renamePhotos(AccountInfo accountInfo, List<FileFromToInfo> fileFromToList, IAlbumCallback callback) throws RemoteException {
        Parcel data = obtain(accountInfo);
        data.writeTypedList(fileFromToList);
        transact(8, data, callback);
    }

    @Override
    public void copyPhotos(AccountInfo accountInfo, List<FileFromToInfo> fileFromToList, IAlbumCallback callback) throws RemoteException {
        Parcel data = obtain(accountInfo);
        data.writeTypedList(fileFromToList);
        transact(9, data, callback);
    }

    @Override
    public void thumbnail(AccountInfo accountInfo, String photoPath, int width, int height, int quality, IAlbumCallback callback) throws RemoteException {
        Parcel data = obtain(accountInfo);
        data.writeString(photoPath);
        // Width, height and quality are sent as given; no range is checked here.
        data.writeInt(width);
        data.writeInt(height);
        data.writeInt(quality);
        transact(10, data, callback);
    }

    @Override
    public void shareLink(AccountInfo accountInfo, String photoPath, IAlbumCallback callback) throws RemoteException {
        Parcel data = obtain(accountInfo);
        data.writeString(photoPath);
        transact(11, data, callback);
    }

    @Override
    public void cancelShare(AccountInfo accountInfo, String photoPath, IAlbumCallback callback) throws RemoteException {
        Parcel data = obtain(accountInfo);
        data.writeString(photoPath);
        transact(12, data, callback);
    }

    @Override
    public void uploadPhotos(AccountInfo accountInfo, List<FileUpDownloadInfo> transferList, IAlbumTaskCallback callback) throws RemoteException {
        Parcel data = obtain(accountInfo);
        // Upload and download share this layout and differ only by code, 13 and 14.
        data.writeTypedList(transferList);
        transact(13, data, callback);
    }

    @Override
    public void downloadPhotos(AccountInfo accountInfo, List<FileUpDownloadInfo> transferList, IAlbumTaskCallback callback) throws RemoteException {
        Parcel data = obtain(accountInfo);
        data.writeTypedList(transferList);
        transact(14, data, callback);
    }

    @Override
    public void processPhotoTask(AccountInfo accountInfo, String taskName, long taskId, IAlbumTaskCallback callback) throws RemoteException {
        Parcel data = obtain(accountInfo);
        data.writeString(taskName);
        // The task id travels as a 64-bit long after the name.
        data.writeLong(taskId);
        transact(15, data, callback);
    }

    @Override
    public void processPhotoTaskList(AccountInfo accountInfo, String taskType, String taskFilter, IAlbumTaskCallback callback) throws RemoteException {
        Parcel data = obtain(accountInfo);
        data.writeString(taskType);
        data.writeString(taskFilter);
        transact(16, data, callback);
    }

    @Override
    public void getPhotoTaskList(AccountInfo accountInfo, IAlbumTaskCallback callback) throws RemoteException {
        // Carries only the account and the callback, like getQuota.
        Parcel data = obtain(accountInfo);
        transact(17, data, callback);
    }
}
