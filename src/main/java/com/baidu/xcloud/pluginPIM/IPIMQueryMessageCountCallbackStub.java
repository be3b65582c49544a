/*
 * Receiving side of IPIMQueryMessageCountCallback: onTransact verifies the interface token,
 * decodes the arguments for code 1 (count bean) or code 2 (error code), calls the subclass's
 * implementation and then writes an empty success header. Unknown codes fall through to Binder's
 * default handling.
 */
package com.baidu.xcloud.pluginPIM;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IPIMQueryMessageCountCallbackStub extends Binder implements IPIMQueryMessageCountCallback {
    public static IPIMQueryMessageCountCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder that has an IPIMQueryMessageCountCallback attached in this process is returned
        // directly; any other binder is wrapped in the proxy so calls are parceled.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.baidu.xcloud.pluginPIM.IPIMQueryMessageCountCallback");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof IPIMQueryMessageCountCallback)) {
            return new IPIMQueryMessageCountCallbackProxy(binder);
        }
        return (IPIMQueryMessageCountCallback) queryLocalInterface;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface("com.baidu.xcloud.pluginPIM.IPIMQueryMessageCountCallback");
                // The 0 flag written for a null bean yields null here; otherwise CREATOR reads the
                // superclass fields and then the long count.
                onCloudMessageCount(data.readInt() != 0 ? PIMMessageCountBean.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.baidu.xcloud.pluginPIM.IPIMQueryMessageCountCallback");
                onXcloudError(data.readInt());
                reply.writeNoException();
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.baidu.xcloud.pluginPIM.IPIMQueryMessageCountCallback");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
