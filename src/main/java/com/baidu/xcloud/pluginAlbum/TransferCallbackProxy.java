/*
 * Client-side binder proxy for IAlbumTaskCallback, used to report upload and download task status
 * back to another process. Each method packs the interface token and its arguments into a pooled
 * Parcel, makes a synchronous transact on mRemote, and rethrows any exception recorded in the
 * reply. Transaction codes 1 to 4 and each payload's layout must stay in step with
 * TransferCallbackStub.onTransact, which decodes them in the same order.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.pluginAlbum.bean.FileTaskStatusBean;

import java.util.List;

class TransferCallbackProxy
implements IAlbumTaskCallback {
    private IBinder mRemote;

    TransferCallbackProxy(IBinder binder) {
        this.mRemote = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    public String getInterfaceDescriptor() {
        return "com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback";
    }

    @Override
    public void onGetTaskStatus(FileTaskStatusBean fileTaskStatusBean) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback");
            // A leading int encodes nullability: 1 followed by the bean's fields, or 0 alone. The
            // stub reads this flag before deciding whether to unparcel a bean.
            if (fileTaskStatusBean != null) {
                data.writeInt(1);
                fileTaskStatusBean.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.mRemote.transact(1, data, reply, 0);
            reply.readException();
            return;
        }
        finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onGetTaskListFinished(List<FileTaskStatusBean> list) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback");
            // writeTypedList also accepts a null list; the stub rebuilds the list with
            // createTypedArrayList.
            data.writeTypedList(list);
            this.mRemote.transact(3, data, reply, 0);
            reply.readException();
            return;
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onXcloudError(int errorCode) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback");
            data.writeInt(errorCode);
            this.mRemote.transact(4, data, reply, 0);
            reply.readException();
            return;
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public long progressInterval() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback");
            // Code 2 sends no arguments; the remote side's answer comes back as a long in the
            // reply.
            this.mRemote.transact(2, data, reply, 0);
            reply.readException();
            // The long can be read only after readException, because the stub writes the
            // no-exception marker ahead of the value.
            return reply.readLong();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
}
