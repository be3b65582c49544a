/*
 * Sender side of the DeviceListCallBack binder interface. Each method writes the interface token
 * and its arguments into a pooled Parcel, then sends them with the transaction code from
 * DeviceListCallBackStub. It then waits for the reply and rethrows any exception the receiving
 * side reported in it.
 */
package com.baidu.xcloud.pluginContactBackup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class DeviceListCallBackProxy implements DeviceListCallBack{
	private static final String DESCRIPTOR = "com.baidu.xcloud.pluginContactBackup.DeviceListCallBack";

	private IBinder binder;

	DeviceListCallBackProxy(IBinder binder){
		this.binder = binder;
	}

	@Override
	public IBinder asBinder() {
		return binder;
	}

	@Override
	public void onSucc(java.util.List<String> result) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(DESCRIPTOR);
			// The device list is the only payload, written as a string list right after the token.
			data.writeStringList(result);
			// Flag 0 makes a blocking two-way call.
			binder.transact(DeviceListCallBackStub.TRANSACTION_onSucc, data, reply, 0);
			reply.readException();
		} finally {
			// The parcels are recycled in finally, so they return to the pool even if transact or
			// readException throws.
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void onError(int errorCode, String error) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(DESCRIPTOR);
			data.writeInt(errorCode);
			data.writeString(error);
			binder.transact(DeviceListCallBackStub.TRANSACTION_onError, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void onXcloudError(int error) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(DESCRIPTOR);
			data.writeInt(error);
			binder.transact(DeviceListCallBackStub.TRANSACTION_onXcloudError, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}
}
