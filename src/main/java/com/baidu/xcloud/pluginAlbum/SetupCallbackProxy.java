package com.baidu.xcloud.pluginAlbum;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.pluginAlbum.bean.FileUpDownloadInfo;

import java.util.List;

class SetupCallbackProxy
implements IAlbumSetupCallback {
    private IBinder mRemote;

    SetupCallbackProxy(IBinder iBinder) {
        this.mRemote = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    public String getInterfaceDescriptor() {
        return "com.baidu.xcloud.pluginAlbum.IAlbumSetupCallback";
    }

    @Override
    public void onXcloudError(int n) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.baidu.xcloud.pluginAlbum.IAlbumSetupCallback");
            parcel.writeInt(n);
            this.mRemote.transact(2, parcel, parcel2, 0);
            parcel2.readException();
            return;
        }
        finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public void setupFileDescriptor(List<FileUpDownloadInfo> list) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.baidu.xcloud.pluginAlbum.IAlbumSetupCallback");
            parcel.writeTypedList(list);
            this.mRemote.transact(1, parcel, parcel2, 0);
            parcel2.readException();
            parcel2.readTypedList(list, FileUpDownloadInfo.CREATOR);
            return;
        }
        finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }
}
