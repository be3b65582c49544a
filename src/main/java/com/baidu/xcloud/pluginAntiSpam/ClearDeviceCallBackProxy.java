/*
 * Sending end of ClearDeviceCallBack over Binder. Each method obtains a parcel stamped with the
 * interface token, writes its arguments, and makes a synchronous transaction with code 1, 2 or 3,
 * which the receiving stub must decode in the same order. The transact helper recycles the request
 * parcel even when the call fails, and each caller recycles the reply.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class ClearDeviceCallBackProxy implements ClearDeviceCallBack {
	private static final String DESCRIPTOR = "com.baidu.xcloud.pluginAntiSpam.ClearDeviceCallBack";
	private IBinder remote;

	ClearDeviceCallBackProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	private Parcel transact(int code, Parcel data) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			remote.transact(code, data, reply, 0);
			// readException rethrows any exception the remote side wrote into the reply.
			reply.readException();
		} finally {
			data.recycle();
		}
		return reply;
	}

	private Parcel obtain() {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(DESCRIPTOR);
		return data;
	}

	@Override
	public void onSucc(boolean bln) throws RemoteException {
		Parcel data = obtain();
		data.writeInt(bln ? 1 : 0);
		transact(1, data).recycle();
	}

	@Override
	public void onError(int errorCode, String errorInfo) throws RemoteException {
		Parcel data = obtain();
		data.writeInt(errorCode);
		data.writeString(errorInfo);
		transact(2, data).recycle();
	}

	@Override
	public void onXcloudError(int errorNum) throws RemoteException {
		Parcel data = obtain();
		data.writeInt(errorNum);
		transact(3, data).recycle();
	}
}
