/*
 * Client-side binder proxy for IAntiSpamCallCallBack, which forwards call-log and phone-label
 * results and errors to another process. Each method builds a request with obtain, which writes
 * the interface token first, and then appends its arguments. It passes the request to transact
 * with a fixed code from 1 to 7 and recycles the returned reply straight away.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

class AntiSpamCallCallBackProxy implements IAntiSpamCallCallBack {
	private static final String DESCRIPTOR = "com.baidu.xcloud.pluginAntiSpam.IAntiSpamCallCallBack";
	private IBinder remote;

	AntiSpamCallCallBackProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	/**
	 * Takes ownership of data and recycles it on every path. On success the reply is returned, and
	 * the caller must recycle it. If transact or readException throws, the reply is recycled here
	 * before the exception is rethrown.
	 */
	private Parcel transact(int code, Parcel data) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			remote.transact(code, data, reply, 0);
			reply.readException();
		} catch (RemoteException | RuntimeException e) {
			reply.recycle();
			throw e;
		} finally {
			data.recycle();
		}
		return reply;
	}

	/**
	 * Writing the token first is what the receiving side's interface check expects.
	 */
	private Parcel obtain() {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(DESCRIPTOR);
		return data;
	}

	@Override
	public void onQueryStrangercallLogs(List<XcloudStrangerCallLog> callLogs) throws RemoteException {
		Parcel data = obtain();
		data.writeTypedList(callLogs);
		transact(1, data).recycle();
	}

	@Override
	public void onQueryMarkedStrangercallLogs(List<XcloudStrangerCallLog> callLogs) throws RemoteException {
		Parcel data = obtain();
		data.writeTypedList(callLogs);
		transact(2, data).recycle();
	}

	@Override
	public void onQueryLocalPhoneLabelbyNumber(String string, int num) throws RemoteException {
		Parcel data = obtain();
		data.writeString(string);
		data.writeInt(num);
		transact(3, data).recycle();
	}

	@Override
	public void onCancelReportedPhoneLabel(boolean succ) throws RemoteException {
		Parcel data = obtain();
		// Booleans travel as int 1 or 0 for the receiving side to read back.
		data.writeInt(succ ? 1 : 0);
		transact(4, data).recycle();
	}

	@Override
	public void onDeleteAllReportedPhoneLabel(boolean succ) throws RemoteException {
		Parcel data = obtain();
		data.writeInt(succ ? 1 : 0);
		transact(5, data).recycle();
	}

	@Override
	public void onReportPhoneLabel(boolean succ) throws RemoteException {
		Parcel data = obtain();
		data.writeInt(succ ? 1 : 0);
		transact(6, data).recycle();
	}

	@Override
	public void onXcloudError(int errorNum) throws RemoteException {
		Parcel data = obtain();
		data.writeInt(errorNum);
		transact(7, data).recycle();
	}
}
