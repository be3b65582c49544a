/*
 * Client-side proxy that turns IPIMQueryMessageCountCallback calls into two-way Binder
 * transactions with codes 1 and 2, the codes IPIMQueryMessageCountCallbackStub dispatches on.
 */
package com.baidu.xcloud.pluginPIM;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class IPIMQueryMessageCountCallbackProxy implements IPIMQueryMessageCountCallback {
    private IBinder remote;

    IPIMQueryMessageCountCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void onCloudMessageCount(PIMMessageCountBean countBean) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.baidu.xcloud.pluginPIM.IPIMQueryMessageCountCallback");
            // A presence int goes before the bean: 1 followed by its fields, or 0 alone for null,
            // matching the stub's readInt() != 0 check.
            if (countBean != null) {
                data.writeInt(1);
                countBean.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            // Recycling in finally returns both pooled parcels even when transact throws
            // RemoteException.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onXcloudError(int errorCode) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.baidu.xcloud.pluginPIM.IPIMQueryMessageCountCallback");
            data.writeInt(errorCode);
            // Code 2 carries only the int error code after the token.
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
