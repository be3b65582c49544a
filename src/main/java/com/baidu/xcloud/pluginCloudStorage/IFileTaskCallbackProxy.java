/*
 * Client side of the file task callback. Each method packs its arguments into a parcel behind the
 * interface token and sends it to the remote binder with a fixed code: 1 for status, 2 for
 * interval, 3 for the task list and 4 for errors. IFileTaskCallbackStub decodes the same codes,
 * and readException rethrows any exception the receiver reported. Flags are 0, so each call is
 * synchronous and the caller waits for the receiver. Parcels are obtained per call and recycled in
 * finally, even when transact throws.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.pluginCloudStorage.bean.FileTaskStatusBean;

import java.util.List;

class IFileTaskCallbackProxy
implements IFileTaskCallback {
    /**
     * The remote binder that every call goes through. asBinder hands it back so the callback can
     * be passed on again.
     */
    private IBinder mRemote;

    IFileTaskCallbackProxy(IBinder binder) {
        this.mRemote = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    public String getInterfaceDescriptor() {
        return "com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback";
    }

    @Override
    public void onFileTaskStatus(FileTaskStatusBean fileTaskStatusBean) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback");
            // Writes a presence flag: 1 followed by the bean's fields, or 0 alone for null. This
            // matches the stub's readInt() != 0 check.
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
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onGetFileTaskListFinished(List<FileTaskStatusBean> list) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback");
            // writeTypedList writes the length and then each element. A null list is written as
            // length -1 and comes back as null on the other side.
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
            data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback");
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
            data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback");
            this.mRemote.transact(2, data, reply, 0);
            // This read must come before reading the long. It consumes the exception header that
            // the stub writes first, and throws if the remote side failed.
            reply.readException();
            return reply.readLong();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
}
