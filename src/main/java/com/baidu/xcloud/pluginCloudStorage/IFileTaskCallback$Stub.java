package com.baidu.xcloud.pluginCloudStorage;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.pluginCloudStorage.bean.FileTaskStatusBean;

public abstract class IFileTaskCallback$Stub extends Binder implements IFileTaskCallback {

    public IFileTaskCallback$Stub() {
        this.attachInterface(this, "com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback");
    }

    public static IFileTaskCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterface = iBinder.queryLocalInterface("com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback");
        if (iInterface != null && iInterface instanceof IFileTaskCallback) {
            return (IFileTaskCallback)iInterface;
        }
        return new IFileTaskCallback$Stub$Proxy(iBinder);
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
                parcel2.writeString("com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback");
                return bl;
            }
            case 1: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback");
                FileTaskStatusBean fileTaskStatusBean = parcel.readInt() != 0 ? FileTaskStatusBean.CREATOR.createFromParcel(parcel) : null;
                this.onFileTaskStatus(fileTaskStatusBean);
                parcel2.writeNoException();
                return bl;
            }
            case 2: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback");
                long l = this.progressInterval();
                parcel2.writeNoException();
                parcel2.writeLong(l);
                return bl;
            }
            case 3: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback");
                this.onGetFileTaskListFinished(parcel.createTypedArrayList(FileTaskStatusBean.CREATOR));
                parcel2.writeNoException();
                return bl;
            }
            case 4: 
        }
        parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback");
        this.onXcloudError(parcel.readInt());
        parcel2.writeNoException();
        return bl;
    }
}
