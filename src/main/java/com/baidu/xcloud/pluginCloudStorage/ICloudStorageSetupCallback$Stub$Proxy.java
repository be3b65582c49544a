package com.baidu.xcloud.pluginCloudStorage;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.pluginCloudStorage.bean.FileUpDownloadInfo;

import java.util.List;

class ICloudStorageSetupCallback$Stub$Proxy
implements ICloudStorageSetupCallback {
    private IBinder mRemote;

    ICloudStorageSetupCallback$Stub$Proxy(IBinder iBinder) {
        this.mRemote = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    public String getInterfaceDescriptor() {
        return "com.baidu.xcloud.pluginCloudStorage.ICloudStorageSetupCallback";
    }

    @Override
    public void onXcloudError(int n) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorageSetupCallback");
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
            parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorageSetupCallback");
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
