/*
 * Receiving side of the progress-list callback: onTransact checks the interface descriptor,
 * decodes the arguments for code 1 (progress list) or code 2 (error code), and dispatches to the
 * abstract methods a subclass implements. asInterface returns the local implementation when the
 * binder belongs to this process, or else a ProgressListCallbackProxy.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class ProgressListCallbackStub extends Binder implements ProgressListCallback {
    public static ProgressListCallback asInterface(IBinder obj) {
        // A null binder yields null rather than a proxy.
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.baidu.xcloud.pluginAppBackup.ProgressListCallback");
        if (iin == null || !(iin instanceof ProgressListCallback)) {
            return new ProgressListCallbackProxy(obj);
        }
        return (ProgressListCallback) iin;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case 1:
                // A descriptor mismatch makes enforceInterface throw SecurityException before any
                // argument is read.
                data.enforceInterface("com.baidu.xcloud.pluginAppBackup.ProgressListCallback");
                // ProgressInfo.CREATOR builds each element; a -1 count from the sender gives a
                // null list.
                List<ProgressInfo> _arg0 = data.createTypedArrayList(ProgressInfo.CREATOR);
                onProgressAvailable(_arg0);
                // The reply holds only the no-exception marker, because the callback returns
                // nothing.
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.baidu.xcloud.pluginAppBackup.ProgressListCallback");
                int _arg02 = data.readInt();
                onXcloudError(_arg02);
                reply.writeNoException();
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.baidu.xcloud.pluginAppBackup.ProgressListCallback");
                return true;
            default:
                // Unknown codes fall through to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
