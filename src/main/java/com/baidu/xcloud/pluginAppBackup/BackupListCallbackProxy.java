/*
 * Client-side Binder proxy for the backup-list callback that forwards each call to a remote
 * IBinder as a synchronous transaction. Each method writes the interface descriptor and its
 * arguments into a pooled parcel, calls transact with a fixed code, and calls readException on the
 * reply so a failure recorded by the receiver is raised here. The argument layout must mirror what
 * BackupListCallbackStub reads.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

class BackupListCallbackProxy implements BackupListCallback {
    private IBinder remote;

    BackupListCallbackProxy(IBinder remote2) {
        this.remote = remote2;
    }

    public IBinder asBinder() {
        return this.remote;
    }

    public void onBackupListAvailable(List<RichBackupInfo> rinfolist, ErrorBean error)
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.baidu.xcloud.pluginAppBackup.BackupListCallback");
            // writeTypedList records the element count (-1 for a null list) before the elements.
            _data.writeTypedList(rinfolist);
            // The 1/0 flag lets the receiving side decode a null ErrorBean as null.
            if (error != null) {
                _data.writeInt(1);
                error.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // Code 1 is decoded by the stub as onBackupListAvailable.
            this.remote.transact(1, _data, _reply, 0);
            _reply.readException();
        } finally {
            // The finally block recycles both parcels whether or not the transaction succeeded.
            _reply.recycle();
            _data.recycle();
        }
    }

    public void onXcloudError(int error) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.baidu.xcloud.pluginAppBackup.BackupListCallback");
            _data.writeInt(error);
            this.remote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
