/*
 * Sending end of IInitCallBack over Binder, built by InitCallBackStub.asInterface when no local
 * implementation is found. onFinish, onError and onXcloudError send codes 1, 2 and 3, matching the
 * stub's switch. Their arguments are written in the order the stub reads them.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class InitCallBackProxy implements IInitCallBack {
	private static final String DESCRIPTOR = "com.baidu.xcloud.pluginAntiSpam.IInitCallBack";
	private IBinder remote;

	InitCallBackProxy(IBinder remote) {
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
	public void onFinish() throws RemoteException {
		Parcel data = obtain();
		// onFinish sends only the interface token; the reply is still awaited and checked for a
		// remote exception.
		transact(1, data).recycle();
	}

	@Override
	public void onError(String errorCode, String msg) throws RemoteException {
		Parcel data = obtain();
		data.writeString(errorCode);
		data.writeString(msg);
		transact(2, data).recycle();
	}

	@Override
	public void onXcloudError(int errorNum) throws RemoteException {
		Parcel data = obtain();
		data.writeInt(errorNum);
		transact(3, data).recycle();
	}
}
