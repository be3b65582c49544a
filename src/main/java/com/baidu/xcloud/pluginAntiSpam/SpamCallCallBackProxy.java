/*
 * Proxy that forwards SpamCallCallBack events to a remote IBinder, one blocking transaction per
 * event. The codes follow the interface's method order: stranger call 1, hangup 2, incoming 3,
 * outgoing 4, pickup 5, spam 6 and error 7. The receiving side dispatches on these numbers, so
 * renumbering one breaks the exchange. Each request starts with the interface token. It then holds
 * either a 0 for a null info or a 1 followed by the info's fields, while the error call writes
 * only its integer.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class SpamCallCallBackProxy implements SpamCallCallBack {
	private static final String DESCRIPTOR = "com.baidu.xcloud.pluginAntiSpam.SpamCallCallBack";
	private IBinder remote;

	SpamCallCallBackProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	/**
	 * Waits for the reply (flag 0), rethrows an exception the remote side put in the reply, and
	 * always recycles the request. The returned reply belongs to the caller, and each event method
	 * recycles it at once.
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
	public void onHandleStrangerCall(XcloudSpamCallInfo info) throws RemoteException {
		Parcel data = obtain();
		// The presence marker must come before the payload so the receiver knows whether to decode
		// an XcloudSpamCallInfo.
		if (info != null) {
			data.writeInt(1);
			info.writeToParcel(data, 0);
		} else {
			data.writeInt(0);
		}
		transact(1, data).recycle();
	}

	@Override
	public void onHangupCall(XcloudSpamCallInfo info) throws RemoteException {
		Parcel data = obtain();
		if (info != null) {
			data.writeInt(1);
			info.writeToParcel(data, 0);
		} else {
			data.writeInt(0);
		}
		transact(2, data).recycle();
	}

	@Override
	public void onIncomingCall(XcloudSpamCallInfo info) throws RemoteException {
		Parcel data = obtain();
		if (info != null) {
			data.writeInt(1);
			info.writeToParcel(data, 0);
		} else {
			data.writeInt(0);
		}
		transact(3, data).recycle();
	}

	@Override
	public void onOutgoingCall(XcloudSpamCallInfo info) throws RemoteException {
		Parcel data = obtain();
		if (info != null) {
			data.writeInt(1);
			info.writeToParcel(data, 0);
		} else {
			data.writeInt(0);
		}
		transact(4, data).recycle();
	}

	@Override
	public void onPickupCall(XcloudSpamCallInfo info) throws RemoteException {
		Parcel data = obtain();
		if (info != null) {
			data.writeInt(1);
			info.writeToParcel(data, 0);
		} else {
			data.writeInt(0);
		}
		transact(5, data).recycle();
	}

	@Override
	public void onSpamCall(XcloudSpamCallInfo info) throws RemoteException {
		Parcel data = obtain();
		if (info != null) {
			data.writeInt(1);
			info.writeToParcel(data, 0);
		} else {
			data.writeInt(0);
		}
		transact(6, data).recycle();
	}

	@Override
	public void onXcloudError(int errorNum) throws RemoteException {
		Parcel data = obtain();
		data.writeInt(errorNum);
		transact(7, data).recycle();
	}
}
