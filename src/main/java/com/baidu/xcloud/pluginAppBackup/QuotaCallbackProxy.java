/*
 * Client-side Binder proxy for the quota callback that forwards calls to a remote IBinder as
 * synchronous transactions. onQuotaAvailable writes four longs and an optional ErrorBean;
 * onXcloudError writes a single int code. Both methods write the interface descriptor first, call
 * readException on the reply so remote failures surface here, and recycle both parcels in finally.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class QuotaCallbackProxy implements QuotaCallback {
    private IBinder remote;

    QuotaCallbackProxy(IBinder remote2) {
        this.remote = remote2;
    }

    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * The four longs are written in the order used, total, system, options; the stub tells them
     * apart only by position.
     */
    public void onQuotaAvailable(long used, long total, long system, long options, ErrorBean error)
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.baidu.xcloud.pluginAppBackup.QuotaCallback");
            _data.writeLong(used);
            _data.writeLong(total);
            _data.writeLong(system);
            _data.writeLong(options);
            // A 1 flag followed by the ErrorBean fields, or a lone 0, lets the receiver rebuild a
            // null error as null.
            if (error != null) {
                _data.writeInt(1);
                error.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // Code 1 routes to onQuotaAvailable on the receiving side.
            this.remote.transact(1, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public void onXcloudError(int error) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.baidu.xcloud.pluginAppBackup.QuotaCallback");
            _data.writeInt(error);
            // Code 2 routes to onXcloudError.
            this.remote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
