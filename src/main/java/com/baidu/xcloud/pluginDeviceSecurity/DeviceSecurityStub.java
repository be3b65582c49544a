/*
 * Receiving side of IDeviceSecurity. It unmarshals transaction codes 1 to 6 into calls on abstract
 * methods that a subclass implements. Each case checks the interface token first, then reads an
 * AccountInfo behind a presence int. For codes 2 to 5 it also reads a callback binder, converted
 * through DeviceSecurityCallbackStub.asInterface, so the implementation can call back to the
 * client. The sender must write fields in exactly this order.
 */
package com.baidu.xcloud.pluginDeviceSecurity;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;

public abstract class DeviceSecurityStub extends Binder implements IDeviceSecurity {
    public DeviceSecurityStub() {
        // Registering this object under the descriptor lets callers in the same process get it
        // back from queryLocalInterface.
        attachInterface(this, "com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurity");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface("com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurity");
                // A presence int of 0 yields a null AccountInfo; otherwise the account's fields
                // follow.
                initWork(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurity");
                // Java evaluates arguments left to right, so the account is read before the
                // callback binder, matching the write order. A null binder gives a null callback.
                startWork(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, DeviceSecurityCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface("com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurity");
                confirmAuth(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, DeviceSecurityCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 4:
                data.enforceInterface("com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurity");
                stopWork(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, DeviceSecurityCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 5:
                data.enforceInterface("com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurity");
                // The picture bytes are read last, after the account and the callback;
                // createByteArray returns null if the sender wrote a null array.
                handlePicture(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, DeviceSecurityCallbackStub.asInterface(data.readStrongBinder()), data.createByteArray());
                reply.writeNoException();
                return true;
            case 6:
                data.enforceInterface("com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurity");
                release(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            // Reports the descriptor so the framework can identify which interface this binder
            // serves.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurity");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
