/*
 * Client-side proxy that turns IPIMQueryDeviceListCallback calls into two-way Binder transactions
 * on the wrapped binder, using codes 1 and 2, which the stub's onTransact dispatches on.
 */
package com.baidu.xcloud.pluginPIM;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

class IPIMQueryDeviceListCallbackProxy implements IPIMQueryDeviceListCallback {
    private IBinder remote;

    IPIMQueryDeviceListCallbackProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void onQueryDeviceList(List<PIMDeviceBean> deviceBeans) throws RemoteException {
        // Both parcels come from the pool and are returned in finally, even if transact or
        // readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.baidu.xcloud.pluginPIM.IPIMQueryDeviceListCallback");
            // writeTypedList writes a length and then each bean; a null list is written as length
            // -1, which the stub's createTypedArrayList reads back as null.
            data.writeTypedList(deviceBeans);
            // Flags 0 makes the thread wait for the reply, and readException rethrows any
            // exception the stub reported.
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onXcloudError(int errorCode) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.baidu.xcloud.pluginPIM.IPIMQueryDeviceListCallback");
            data.writeInt(errorCode);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
