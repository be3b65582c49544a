package com.baidu.xcloud.pluginAlbum;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.pluginAlbum.bean.FileTaskStatusBean;

import java.util.List;

class TransferCallbackProxy
implements IAlbumTaskCallback {
    private IBinder mRemote;

    TransferCallbackProxy(IBinder iBinder) {
        this.mRemote = iBinder;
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
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback");
            if (fileTaskStatusBean != null) {
                parcel.writeInt(1);
                fileTaskStatusBean.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            this.mRemote.transact(1, parcel, parcel2, 0);
            parcel2.readException();
            return;
        }
        finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public void onGetTaskListFinished(List<FileTaskStatusBean> list) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback");
            parcel.writeTypedList(list);
            this.mRemote.transact(3, parcel, parcel2, 0);
            parcel2.readException();
            return;
        }
        finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public void onXcloudError(int n) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback");
            parcel.writeInt(n);
            this.mRemote.transact(4, parcel, parcel2, 0);
            parcel2.readException();
            return;
        }
        finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public long progressInterval() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback");
            this.mRemote.transact(2, parcel, parcel2, 0);
            parcel2.readException();
            long l = parcel2.readLong();
            return l;
        }
        finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }
}
