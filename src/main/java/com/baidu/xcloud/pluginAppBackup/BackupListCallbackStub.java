/*
 * Receiving side of the backup-list callback: a Binder whose onTransact decodes incoming parcels
 * and dispatches to abstract callback methods implemented by a subclass. asInterface gives callers
 * a BackupListCallback for any non-null binder, either the local object itself or a
 * BackupListCallbackProxy around a remote one. Every read in onTransact mirrors a write in
 * BackupListCallbackProxy, in the same order.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class BackupListCallbackStub extends Binder implements BackupListCallback {
    /**
     * A null binder yields null.
     */
    public static BackupListCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        // When the binder lives in this process and its local interface is a BackupListCallback,
        // that object is returned directly and no parceling happens; otherwise the binder is
        // wrapped in a proxy.
        IInterface iin = obj.queryLocalInterface("com.baidu.xcloud.pluginAppBackup.BackupListCallback");
        if (iin == null || !(iin instanceof BackupListCallback)) {
            return new BackupListCallbackProxy(obj);
        }
        return (BackupListCallback) iin;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case 1:
                // enforceInterface checks the descriptor written by writeInterfaceToken and throws
                // SecurityException on a mismatch.
                data.enforceInterface("com.baidu.xcloud.pluginAppBackup.BackupListCallback");
                // createTypedArrayList returns null when the sender wrote a null list.
                List<RichBackupInfo> _arg0 = data.createTypedArrayList(RichBackupInfo.CREATOR);
                ErrorBean _arg1 = null;
                // A flag of 0 leaves the ErrorBean null.
                if (data.readInt() != 0) {
                    _arg1 = ErrorBean.CREATOR.createFromParcel(data);
                }
                onBackupListAvailable(_arg0, _arg1);
                // Writing no exception lets the proxy's readException return normally.
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.baidu.xcloud.pluginAppBackup.BackupListCallback");
                int _arg02 = data.readInt();
                onXcloudError(_arg02);
                reply.writeNoException();
                return true;
            // Answers the framework's descriptor query with the interface name.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.baidu.xcloud.pluginAppBackup.BackupListCallback");
                return true;
            default:
                // Any other code goes to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
