/*
 * Client-side Binder proxy for the progress-list callback that turns each call into a synchronous
 * transaction on the remote IBinder. Each method writes the interface descriptor followed by its
 * arguments, transacts under a fixed code, rethrows any remote exception through readException,
 * and recycles both parcels in finally.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

class ProgressListCallbackProxy implements ProgressListCallback {
    private IBinder remote;

    ProgressListCallbackProxy(IBinder remote2) {
        this.remote = remote2;
    }

    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * No ErrorBean travels with progress updates; only the typed list is written.
     */
    public void onProgressAvailable(List<ProgressInfo> pinfolist) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.baidu.xcloud.pluginAppBackup.ProgressListCallback");
            // A null list is written as a -1 count, which the stub reads back as null.
            _data.writeTypedList(pinfolist);
            // Code 1 maps to onProgressAvailable in ProgressListCallbackStub.
            this.remote.transact(1, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public void onXcloudError(int err) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.baidu.xcloud.pluginAppBackup.ProgressListCallback");
            _data.writeInt(err);
            // Code 2 carries only the int error code.
            this.remote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
