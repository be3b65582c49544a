package com.baidu.xcloud.pluginAlbum;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.pluginAlbum.bean.FileTaskStatusBean;

public abstract class TransferCallbackStub extends Binder implements IAlbumTaskCallback {

    public TransferCallbackStub() {
        this.attachInterface(this, "com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback");
    }

    public static IAlbumTaskCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterface = iBinder.queryLocalInterface("com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback");
        if (iInterface != null && iInterface instanceof IAlbumTaskCallback) {
            return (IAlbumTaskCallback)iInterface;
        }
        return new TransferCallbackProxy(iBinder);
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
                parcel2.writeString("com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback");
                return bl;
            }
            case 1: {
                parcel.enforceInterface("com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback");
                FileTaskStatusBean fileTaskStatusBean = parcel.readInt() != 0 ? FileTaskStatusBean.CREATOR.createFromParcel(parcel) : null;
                this.onGetTaskStatus(fileTaskStatusBean);
                parcel2.writeNoException();
                return bl;
            }
            case 2: {
                parcel.enforceInterface("com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback");
                long l = this.progressInterval();
                parcel2.writeNoException();
                parcel2.writeLong(l);
                return bl;
            }
            case 3: {
                parcel.enforceInterface("com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback");
                this.onGetTaskListFinished(parcel.createTypedArrayList(FileTaskStatusBean.CREATOR));
                parcel2.writeNoException();
                return bl;
            }
            case 4: 
        }
        parcel.enforceInterface("com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback");
        this.onXcloudError(parcel.readInt());
        parcel2.writeNoException();
        return bl;
    }
}
