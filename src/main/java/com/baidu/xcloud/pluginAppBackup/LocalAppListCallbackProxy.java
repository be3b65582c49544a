/*
 * Client-side proxy that forwards local-app list callbacks across a binder to another process.
 * Each method writes the interface token and its arguments into a pooled parcel and makes a
 * blocking transaction with a fixed code. It then rethrows any exception the remote side reported
 * and recycles both parcels in a finally block.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

class LocalAppListCallbackProxy implements LocalAppListCallback {

	/**
	 * The remote binder that every call is sent through; asBinder hands back this same object.
	 */
	private IBinder remote;
	
	LocalAppListCallbackProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	@Override
	public void onLocalAppAvailable(List<LocalAppInfo> localApps)
			throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		
		try {
			data.writeInterfaceToken("com.baidu.xcloud.pluginAppBackup.LocalAppListCallback");
			data.writeTypedList(localApps);
			// Code 2 is the list-available call, and these codes must match the cases in
			// LocalAppListCallbackStub's onTransact.
			remote.transact(2, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void onCloudMatchAvailable(List<LocalAppInfo> localApps, ErrorBean error)
			throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		
		try {
			data.writeInterfaceToken("com.baidu.xcloud.pluginAppBackup.LocalAppListCallback");
			data.writeTypedList(localApps);
			// A 1/0 presence flag comes before the error so the receiver can tell a null error
			// from a written one.
			if (null != error) {
				data.writeInt(1);
				error.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			remote.transact(1, data, reply, 0);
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
			data.writeInterfaceToken("com.baidu.xcloud.pluginAppBackup.LocalAppListCallback");
			data.writeInt(error);
			remote.transact(3, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

}
