/*
 * Receiving side of IPIMMessageCallback: a subclass implements the six callback methods, and
 * onTransact turns each incoming Binder transaction code into one of those calls. Codes 1 to 6 map
 * to onStart, onProgress, onError, onCancel, onEnd and onXcloudError. asInterface serves a caller
 * that holds only a raw IBinder: it returns the local object when one is attached in this process
 * and a parceling proxy otherwise.
 */
package com.baidu.xcloud.pluginPIM;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IPIMMessageCallbackStub extends Binder implements IPIMMessageCallback {
    public static IPIMMessageCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface yields an object only if one was attached to this binder in the same
        // process under this descriptor, and calls then go to it without parceling.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.baidu.xcloud.pluginPIM.IPIMMessageCallback");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof IPIMMessageCallback)) {
            return new IPIMMessageCallbackProxy(binder);
        }
        return (IPIMMessageCallback) queryLocalInterface;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface("com.baidu.xcloud.pluginPIM.IPIMMessageCallback");
                onStart();
                // writeNoException writes a success header, so the caller's readException returns
                // normally.
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.baidu.xcloud.pluginPIM.IPIMMessageCallback");
                // A leading int says whether a progress bean follows: 0 means null, and anything
                // else means CREATOR reads the bean from the remaining data.
                onProgress(data.readInt() != 0 ? PIMProgressBean.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface("com.baidu.xcloud.pluginPIM.IPIMMessageCallback");
                onError(data.readInt(), data.readString());
                reply.writeNoException();
                return true;
            case 4:
                data.enforceInterface("com.baidu.xcloud.pluginPIM.IPIMMessageCallback");
                onCancel();
                reply.writeNoException();
                return true;
            case 5:
                data.enforceInterface("com.baidu.xcloud.pluginPIM.IPIMMessageCallback");
                onEnd(data.readInt(), data.readInt());
                reply.writeNoException();
                return true;
            case 6:
                data.enforceInterface("com.baidu.xcloud.pluginPIM.IPIMMessageCallback");
                onXcloudError(data.readInt());
                reply.writeNoException();
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.baidu.xcloud.pluginPIM.IPIMMessageCallback");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
