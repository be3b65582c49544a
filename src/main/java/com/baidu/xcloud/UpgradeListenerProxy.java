/*
 * Client-side proxy that forwards upgrade result and error codes over a remote binder to the
 * listener's stub.
 */
package com.baidu.xcloud;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class UpgradeListenerProxy implements IUpgradeListener{
	private IBinder remote;

	/**
     * Construct with the remote listener binder.
     * @param remote the remote listener binder 
     */
	UpgradeListenerProxy(IBinder remote) {
		this.remote = remote;
	}
	
	@Override
	public IBinder asBinder() {
		return remote;
	}

	@Override
	public void onResult(int result) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.baidu.xcloud.IUpgradeListener");
			data.writeInt(result);
			// Code 1 must match the onResult case in UpgradeListenerStub; flags 0 makes the call
			// synchronous, so this blocks until the listener returns.
			remote.transact(1, data, reply, 0);
			// Rethrows any exception the remote side wrote into the reply.
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}


	@Override
	public void onError(int error) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.baidu.xcloud.IUpgradeListener");
			data.writeInt(error);
			remote.transact(2, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}
}
