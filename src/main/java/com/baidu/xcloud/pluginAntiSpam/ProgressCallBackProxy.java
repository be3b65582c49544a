/*
 * Binder proxy for ProgressCallBack that turns each callback into one blocking transaction on the
 * remote IBinder, with codes 1 (start), 2 (progress), 3 (error), 4 (end) and 5 (integer error).
 * Each method gets a request from obtain, which already holds the interface token, and appends its
 * argument. It then calls transact, which sends the request, frees it and returns the reply. The
 * caller recycles that reply.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class ProgressCallBackProxy implements ProgressCallBack {
	private static final String DESCRIPTOR = "com.baidu.xcloud.pluginAntiSpam.ProgressCallBack";
	private IBinder remote;

	ProgressCallBackProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	/**
	 * Flag 0 makes the call wait for the reply, and readException rethrows any exception the
	 * remote side wrote into it. The finally block recycles the request even when transact throws.
	 */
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
	public void onStart() throws RemoteException {
		Parcel data = obtain();
		transact(1, data).recycle();
	}

	@Override
	public void onProgress(ProgressModel progressModel) throws RemoteException {
		Parcel data = obtain();
		// A 1 followed by the model, or a lone 0 for null, tells the receiver whether a
		// ProgressModel follows.
		if (progressModel != null) {
			data.writeInt(1);
			progressModel.writeToParcel(data, 0);
		} else {
			data.writeInt(0);
		}
		transact(2, data).recycle();
	}

	@Override
	public void onError(ErrorModel model) throws RemoteException {
		Parcel data = obtain();
		if (model != null) {
			data.writeInt(1);
			model.writeToParcel(data, 0);
		} else {
			data.writeInt(0);
		}
		transact(3, data).recycle();
	}

	@Override
	public void onEnd() throws RemoteException {
		Parcel data = obtain();
		transact(4, data).recycle();
	}

	@Override
	public void onXcloudError(int errorNum) throws RemoteException {
		Parcel data = obtain();
		data.writeInt(errorNum);
		transact(5, data).recycle();
	}
}
