/*
 * Client-side Binder proxy that turns each IDeviceSecurityCallback call into a numbered
 * transaction on a remote IBinder. Each method obtains a request parcel and a reply parcel, writes
 * the interface token and then the arguments, and calls transact with codes 1 to 5. These codes
 * match the switch in DeviceSecurityCallbackStub.onTransact. The method then rethrows any
 * exception the remote side recorded and reads a string result where there is one. Codes and
 * argument order must stay in step with the stub, which reads fields back in the same order.
 */
package com.baidu.xcloud.pluginDeviceSecurity;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class DeviceSecurityCallbackProxy implements IDeviceSecurityCallback {
    /**
     * Binder every call is sent to; asBinder hands back this same object so the remote callback
     * can be passed on.
     */
    private IBinder remote;

    DeviceSecurityCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void onReceiveMsg(int msgId, String msg) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            // The token goes first because the stub's enforceInterface checks it before reading
            // any argument.
            _data.writeInterfaceToken("com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurityCallback");
            _data.writeInt(msgId);
            _data.writeString(msg);
            // Code 1 selects onReceiveMsg in the stub; flags 0 make this a two-way call that
            // blocks until the reply arrives.
            this.remote.transact(1, _data, _reply, 0);
            // Rethrows an exception the remote implementation wrote into the reply, so remote
            // failures surface here.
            _reply.readException();
        } finally {
            // Recycling in finally returns both parcels even when transact or readException
            // throws.
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public String alarmAction() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        String _result;
        try {
            _data.writeInterfaceToken("com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurityCallback");
            this.remote.transact(2, _data, _reply, 0);
            _reply.readException();
            // The stub writes this string after writeNoException, so it must be read after
            // readException; it may be null.
            _result = _reply.readString();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public String cameraAction() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        String _result;
        try {
            _data.writeInterfaceToken("com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurityCallback");
            this.remote.transact(3, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readString();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onReceiveAuthIntent(Intent intent) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurityCallback");
            // A presence flag of 1 followed by the Intent's fields, or 0 alone, lets the stub
            // rebuild a null Intent.
            if (intent != null) {
                _data.writeInt(1);
                intent.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            this.remote.transact(4, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onXcloudError(int errorCode) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurityCallback");
            _data.writeInt(errorCode);
            // Code 5 maps to onXcloudError on the receiving side.
            this.remote.transact(5, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
