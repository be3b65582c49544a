/*
 * Client-side binder proxy for IAlbumSetupCallback. Each method writes the interface token and its
 * arguments into a pooled Parcel, sends it synchronously over mRemote under a fixed transaction
 * code, and rethrows any exception the other side recorded in the reply. Codes 1 and 2 and the
 * argument order must match what SetupCallbackStub.onTransact reads.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.pluginAlbum.bean.FileUpDownloadInfo;

import java.util.List;

class SetupCallbackProxy
implements IAlbumSetupCallback {
    private IBinder mRemote;

    SetupCallbackProxy(IBinder binder) {
        this.mRemote = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    public String getInterfaceDescriptor() {
        return "com.baidu.xcloud.pluginAlbum.IAlbumSetupCallback";
    }

    @Override
    public void onXcloudError(int errorCode) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.baidu.xcloud.pluginAlbum.IAlbumSetupCallback");
            data.writeInt(errorCode);
            // Flag 0 makes this a blocking two-way call, so readException can rethrow whatever the
            // remote side recorded.
            this.mRemote.transact(2, data, reply, 0);
            reply.readException();
            return;
        }
        finally {
            // Both parcels go back to the pool on every path, including when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setupFileDescriptor(List<FileUpDownloadInfo> list) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.baidu.xcloud.pluginAlbum.IAlbumSetupCallback");
            data.writeTypedList(list);
            // Code 1 is a round trip: the list goes out, and the remote side's possibly modified
            // entries are read back into the same list object, so callers see the updated values
            // in place.
            this.mRemote.transact(1, data, reply, 0);
            reply.readException();
            reply.readTypedList(list, FileUpDownloadInfo.CREATOR);
            return;
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
}
