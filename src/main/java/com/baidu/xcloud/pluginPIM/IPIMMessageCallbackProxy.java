/*
 * Client-side proxy of IPIMMessageCallback. Each callback packs its arguments into a Parcel that
 * starts with the interface token. It sends that Parcel through the remote IBinder under its own
 * transaction code, from onStart as 1 to onXcloudError as 6. The receiving stub must use the same
 * codes and read the values in the same order.
 */
package com.baidu.xcloud.pluginPIM;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class IPIMMessageCallbackProxy implements IPIMMessageCallback {
    private IBinder remote;

    IPIMMessageCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Flags 0 make the call wait for the reply, and readException rethrows any exception the
     * remote side wrote into it. Both parcels are recycled in finally, so a caller must not touch
     * data after this returns.
     */
    private void call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private Parcel obtain() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginPIM.IPIMMessageCallback");
        return data;
    }

    @Override
    public void onStart() throws RemoteException {
        call(1, obtain());
    }

    @Override
    public void onProgress(PIMProgressBean progress) throws RemoteException {
        Parcel data = obtain();
        // The 1 or 0 marker lets the receiver tell a null progress from a bean that was written.
        if (progress != null) {
            data.writeInt(1);
            progress.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        call(2, data);
    }

    @Override
    public void onError(int errorType, String info) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(errorType);
        data.writeString(info);
        call(3, data);
    }

    @Override
    public void onCancel() throws RemoteException {
        call(4, obtain());
    }

    @Override
    public void onEnd(int saveType, int recoverType) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(saveType);
        data.writeInt(recoverType);
        call(5, data);
    }

    @Override
    public void onXcloudError(int errorCode) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(errorCode);
        call(6, data);
    }
}
