package com.baidu.xcloud.pluginCloudStorage;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.pluginCloudStorage.bean.FileTaskStatusBean;

import java.util.List;

class IFileTaskCallback$Stub$Proxy
implements IFileTaskCallback {
    private IBinder mRemote;

    IFileTaskCallback$Stub$Proxy(IBinder iBinder) {
        this.mRemote = iBinder;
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
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback");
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
    public void onGetFileTaskListFinished(List<FileTaskStatusBean> list) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback");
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
            parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback");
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
            parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback");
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
