/*
 * Client-side proxy that forwards the two setup-callback calls to a remote binder. It uses codes 1
 * and 2, which ICloudStorageSetupCallbackStub.onTransact dispatches on. setupFileDescriptor sends
 * a list out and copies the list from the reply back into the same object.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.pluginCloudStorage.bean.FileUpDownloadInfo;

import java.util.List;

class ICloudStorageSetupCallbackProxy
implements ICloudStorageSetupCallback {
    private IBinder mRemote;

    ICloudStorageSetupCallbackProxy(IBinder binder) {
        this.mRemote = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    public String getInterfaceDescriptor() {
        return "com.baidu.xcloud.pluginCloudStorage.ICloudStorageSetupCallback";
    }

    @Override
    public void onXcloudError(int errorCode) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorageSetupCallback");
            data.writeInt(errorCode);
            // Code 2 must match the stub's case 2; any other code would fall to the stub's default
            // branch.
            this.mRemote.transact(2, data, reply, 0);
            reply.readException();
            return;
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setupFileDescriptor(List<FileUpDownloadInfo> list) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorageSetupCallback");
            data.writeTypedList(list);
            // Code 1 is the stub's setupFileDescriptor case.
            this.mRemote.transact(1, data, reply, 0);
            reply.readException();
            // The stub writes the list back after its handler runs, so readTypedList replaces the
            // entries of the caller's list in place and any changes made remotely become visible
            // here.
            reply.readTypedList(list, FileUpDownloadInfo.CREATOR);
            return;
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
}
