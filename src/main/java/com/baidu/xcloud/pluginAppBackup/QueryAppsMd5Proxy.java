/*
 * Proxy that asks a remote md5 query service for one package's Md5Info over binder and blocks
 * until the reply arrives.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class QueryAppsMd5Proxy implements IIQueryAppsMd5 {
	
	private IBinder remote;
	
	QueryAppsMd5Proxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	@Override
	public Md5Info queryMd5Info(String packageName) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		
		try {
			data.writeInterfaceToken("com.baidu.xcloud.pluginAppBackup.IIQueryAppsMd5");
			data.writeString(packageName);
			remote.transact(1, data, reply, 0);
			reply.readException();
			// A zero flag in the reply means no Md5Info was written, so null is returned;
			// otherwise one is read from the reply.
			return (0 != reply.readInt()) ? Md5Info.CREATOR.createFromParcel(reply) : null;

		} finally {
			reply.recycle();
			data.recycle();
		}
	}
}
