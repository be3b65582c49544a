/*
 * Receiving side of IPIMQueryDeviceListCallback: onTransact checks the interface token, decodes
 * the arguments and calls the subclass's onQueryDeviceList for code 1 or onXcloudError for code 2.
 * asInterface returns the local object when the binder has one attached in this process, and
 * otherwise wraps the binder in IPIMQueryDeviceListCallbackProxy.
 */
package com.baidu.xcloud.pluginPIM;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IPIMQueryDeviceListCallbackStub extends Binder implements IPIMQueryDeviceListCallback {
    public static IPIMQueryDeviceListCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.baidu.xcloud.pluginPIM.IPIMQueryDeviceListCallback");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof IPIMQueryDeviceListCallback)) {
            return new IPIMQueryDeviceListCallbackProxy(binder);
        }
        return (IPIMQueryDeviceListCallback) queryLocalInterface;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface("com.baidu.xcloud.pluginPIM.IPIMQueryDeviceListCallback");
                // Rebuilds the list element by element through PIMDeviceBean.CREATOR; the -1
                // length written for a null list yields null here.
                onQueryDeviceList(data.createTypedArrayList(PIMDeviceBean.CREATOR));
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.baidu.xcloud.pluginPIM.IPIMQueryDeviceListCallback");
                onXcloudError(data.readInt());
                reply.writeNoException();
                return true;
            // INTERFACE_TRANSACTION answers a descriptor query with the interface name and writes
            // no exception header.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.baidu.xcloud.pluginPIM.IPIMQueryDeviceListCallback");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
