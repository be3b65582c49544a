package com.baidu.xcloud.pluginAlbum;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.pluginAlbum.bean.FileUpDownloadInfo;

import java.util.ArrayList;

public abstract class SetupCallbackStub extends Binder implements IAlbumSetupCallback {

    public SetupCallbackStub() {
        this.attachInterface(this, "com.baidu.xcloud.pluginAlbum.IAlbumSetupCallback");
    }

    public static IAlbumSetupCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterface = iBinder.queryLocalInterface("com.baidu.xcloud.pluginAlbum.IAlbumSetupCallback");
        if (iInterface != null && iInterface instanceof IAlbumSetupCallback) {
            return (IAlbumSetupCallback)iInterface;
        }
        return new SetupCallbackProxy(iBinder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
        boolean bl = true;
        switch (n) {
            default: {
                return super.onTransact(n, parcel, parcel2, n2);
            }
            case 1598968902: {
                parcel2.writeString("com.baidu.xcloud.pluginAlbum.IAlbumSetupCallback");
                return bl;
            }
            case 1: {
                parcel.enforceInterface("com.baidu.xcloud.pluginAlbum.IAlbumSetupCallback");
                ArrayList arrayList = parcel.createTypedArrayList(FileUpDownloadInfo.CREATOR);
                this.setupFileDescriptor(arrayList);
                parcel2.writeNoException();
                parcel2.writeTypedList(arrayList);
                return bl;
            }
            case 2: 
        }
        parcel.enforceInterface("com.baidu.xcloud.pluginAlbum.IAlbumSetupCallback");
        this.onXcloudError(parcel.readInt());
        parcel2.writeNoException();
        return bl;
    }
}
