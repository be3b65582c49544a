/*
 * Receiving side of the MD5 query interface. asInterface returns the local object or a
 * QueryAppsMd5Proxy. onTransact decodes transaction 1 by calling the abstract queryMd5Info with a
 * string from the request and writing the Md5Info back into the reply. Unlike the callback stubs,
 * this call returns data, so the caller must read the reply after readException.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IIQueryAppsMd5Stub extends Binder implements IIQueryAppsMd5 {
    public static IIQueryAppsMd5 asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        // A local object is used directly only if it implements IIQueryAppsMd5; otherwise the
        // binder is treated as remote.
        IInterface iin = obj.queryLocalInterface("com.baidu.xcloud.pluginAppBackup.IIQueryAppsMd5");
        if (iin == null || !(iin instanceof IIQueryAppsMd5)) {
            return new QueryAppsMd5Proxy(obj);
        }
        return (IIQueryAppsMd5) iin;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface("com.baidu.xcloud.pluginAppBackup.IIQueryAppsMd5");
                Md5Info _result = queryMd5Info(data.readString());
                // Reply layout: the no-exception marker, then a 1/0 presence flag, then the
                // Md5Info fields when the flag is 1.
                reply.writeNoException();
                if (_result != null) {
                    reply.writeInt(1);
                    // Flag value 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the object
                    // as a return value.
                    _result.writeToParcel(reply, 1);
                    return true;
                }
                reply.writeInt(0);
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.baidu.xcloud.pluginAppBackup.IIQueryAppsMd5");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
