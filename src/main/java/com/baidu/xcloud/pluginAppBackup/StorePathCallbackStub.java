/*
 * Receiving side of the store-path callback: a Binder whose onTransact checks the interface
 * descriptor, decodes the arguments, and calls the abstract onStorePathAvailable (code 1) or
 * onXcloudError (code 2) implemented by a subclass. asInterface returns the local object for a
 * binder in this process and wraps other binders in a StorePathCallbackProxy.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class StorePathCallbackStub extends Binder implements StorePathCallback {
    public static StorePathCallback asInterface(IBinder obj) {
        // A null binder yields null.
        if (obj == null) {
            return null;
        }
        // The instanceof check makes sure a local interface of some other type is not returned;
        // such a binder is wrapped in a proxy instead.
        IInterface iin = obj.queryLocalInterface("com.baidu.xcloud.pluginAppBackup.StorePathCallback");
        if (iin == null || !(iin instanceof StorePathCallback)) {
            return new StorePathCallbackProxy(obj);
        }
        return (StorePathCallback) iin;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case 1:
                // enforceInterface throws SecurityException if the caller wrote a different
                // descriptor.
                data.enforceInterface("com.baidu.xcloud.pluginAppBackup.StorePathCallback");
                String _arg0 = data.readString();
                ErrorBean _arg1 = null;
                // A flag of 0 means the sender passed no ErrorBean, so null is passed on.
                if (data.readInt() != 0) {
                    _arg1 = ErrorBean.CREATOR.createFromParcel(data);
                }
                onStorePathAvailable(_arg0, _arg1);
                // Only the no-exception marker is written, because the callback returns nothing.
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.baidu.xcloud.pluginAppBackup.StorePathCallback");
                int _arg02 = data.readInt();
                onXcloudError(_arg02);
                reply.writeNoException();
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.baidu.xcloud.pluginAppBackup.StorePathCallback");
                return true;
            default:
                // Codes not handled here fall back to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
