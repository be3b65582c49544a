/*
 * Proxy that turns OnMd5ProgressCallback calls into blocking Binder transactions: 1 starts a run
 * with its total count, 2 reports one finished item, 3 ends the run and 4 sends an error code.
 * Each request begins with the interface token. transact recycles the request, rethrows a remote
 * exception and returns the reply, which each caller recycles.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class Md5ProgressCallbackProxy implements OnMd5ProgressCallback {
	private static final String DESCRIPTOR = "com.baidu.xcloud.pluginAppBackup.OnMd5ProgressCallback";
	private IBinder remote;

	Md5ProgressCallbackProxy(IBinder remote) {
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
	public void onProgressBegin(int totalCount) throws RemoteException {
		Parcel data = obtain();
		data.writeInt(totalCount);
		transact(1, data).recycle();
	}

	@Override
	public void onOneFinished(Md5Info md5Info, ErrorBean errorBean) throws RemoteException {
		Parcel data = obtain();
		// Both arguments are optional and each is written as a 1 followed by its fields or as a
		// lone 0, md5Info first. For example, a result with no error writes 1, the Md5Info fields,
		// then 0.
		if (md5Info != null) {
			data.writeInt(1);
			md5Info.writeToParcel(data, 0);
		} else {
			data.writeInt(0);
		}
		if (errorBean != null) {
			data.writeInt(1);
			errorBean.writeToParcel(data, 0);
		} else {
			data.writeInt(0);
		}
		transact(2, data).recycle();
	}

	@Override
	public void onProgressFinished(ErrorBean errorBean) throws RemoteException {
		Parcel data = obtain();
		if (errorBean != null) {
			data.writeInt(1);
			errorBean.writeToParcel(data, 0);
		} else {
			data.writeInt(0);
		}
		transact(3, data).recycle();
	}

	@Override
	public void onXcloudError(int errorCode) throws RemoteException {
		Parcel data = obtain();
		data.writeInt(errorCode);
		transact(4, data).recycle();
	}
}
