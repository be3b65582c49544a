/*
 * Sender side of the BackupDeleteCallBack binder interface. Each method writes the interface
 * token, then its arguments, into a pooled Parcel and sends them with the matching transaction
 * code from BackupDeleteCallBackStub. The receiving side must read the values in the same order
 * they are written here.
 */
package com.baidu.xcloud.pluginContactBackup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class BackupDeleteCallBackProxy implements BackupDeleteCallBack{
	private static final String DESCRIPTOR = "com.baidu.xcloud.pluginContactBackup.BackupDeleteCallBack";

	private IBinder binder;

	BackupDeleteCallBackProxy(IBinder binder){
		this.binder = binder;
	}

	@Override
	public IBinder asBinder() {
		return binder;
	}

	@Override
	public void onSucc() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(DESCRIPTOR);
			// Flag 0 makes this a two-way call, so it blocks until the other side has replied.
			binder.transact(BackupDeleteCallBackStub.TRANSACTION_onSucc, data, reply, 0);
			// Rethrows on this side any exception that the receiving side wrote into the reply.
			reply.readException();
		} finally {
			// Both parcels go back to the pool even when transact throws.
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
			// The code goes before the message, and the stub has to read them in that order.
			data.writeInt(errorCode);
			data.writeString(error);
			binder.transact(BackupDeleteCallBackStub.TRANSACTION_onError, data, reply, 0);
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
			binder.transact(BackupDeleteCallBackStub.TRANSACTION_onXcloudError, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}
}
