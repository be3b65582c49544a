/*
 * Receiving side of the callback interface. It decodes incoming Binder transactions and dispatches
 * them to the abstract IDeviceSecurityCallback methods that a subclass implements. Its static
 * asInterface turns a raw binder into a usable callback, either the local object or a
 * DeviceSecurityCallbackProxy.
 */
package com.baidu.xcloud.pluginDeviceSecurity;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class DeviceSecurityCallbackStub extends Binder implements IDeviceSecurityCallback {
    /**
     * Returns null for a null binder. If the binder yields a local IDeviceSecurityCallback under
     * this descriptor, that object is returned directly and calls skip parceling. Otherwise the
     * binder is wrapped in a proxy.
     */
    public static IDeviceSecurityCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurityCallback");
        if (iin == null || !(iin instanceof IDeviceSecurityCallback)) {
            return new DeviceSecurityCallbackProxy(obj);
        }
        return (IDeviceSecurityCallback) iin;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface("com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurityCallback");
                // Arguments are read in the order the proxy wrote them: the int first, then the
                // string.
                onReceiveMsg(data.readInt(), data.readString());
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurityCallback");
                String _result = alarmAction();
                // writeNoException must come before the result, because the proxy calls
                // readException before readString.
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            case 3:
                data.enforceInterface("com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurityCallback");
                String _result2 = cameraAction();
                reply.writeNoException();
                reply.writeString(_result2);
                return true;
            case 4:
                data.enforceInterface("com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurityCallback");
                // A leading 0 means the sender passed a null Intent; any other value means the
                // Intent's fields follow.
                onReceiveAuthIntent(data.readInt()!=0?Intent.CREATOR.createFromParcel(data):null);
                reply.writeNoException();
                return true;
            case 5:
                data.enforceInterface("com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurityCallback");
                onXcloudError(data.readInt());
                reply.writeNoException();
                return true;
            // Answers the framework's descriptor query with the same token the proxy writes.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurityCallback");
                return true;
            default:
                // Unknown codes fall through to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
