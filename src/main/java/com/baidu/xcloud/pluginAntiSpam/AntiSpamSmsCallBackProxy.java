/*
 * Client-side binder proxy for IAntiSpamSmsCallBack. It passes SMS query results, deletion and
 * restore outcomes, report ids and errors to another process. Each method stamps a new parcel with
 * the descriptor through obtain, writes its payload and sends it synchronously through transact
 * under codes 1 to 7. No method reads anything from the reply beyond the exception check.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

class AntiSpamSmsCallBackProxy implements IAntiSpamSmsCallBack {
	private static final String DESCRIPTOR = "com.baidu.xcloud.pluginAntiSpam.IAntiSpamSmsCallBack";
	private IBinder remote;

	AntiSpamSmsCallBackProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	/**
	 * Recycles data itself, so callers must not touch it afterwards. The reply is returned for the
	 * caller to recycle, or recycled here when an exception is rethrown.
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

	private Parcel obtain() {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(DESCRIPTOR);
		return data;
	}

	@Override
	public void onQueryLast30DaySystemSms(List<XcloudSystemSms> messages) throws RemoteException {
		Parcel data = obtain();
		// writeTypedList also accepts a null list, which the receiver can read back as null.
		data.writeTypedList(messages);
		transact(1, data).recycle();
	}

	@Override
	public void onDeleteFirewallSmses(boolean done) throws RemoteException {
		Parcel data = obtain();
		data.writeInt(done ? 1 : 0);
		transact(2, data).recycle();
	}

	@Override
	public void onDeleteFirewallSmsById(boolean done) throws RemoteException {
		Parcel data = obtain();
		data.writeInt(done ? 1 : 0);
		transact(3, data).recycle();
	}

	@Override
	public void onQueryFireWallSms(List<XcloudFireWallSms> messages) throws RemoteException {
		Parcel data = obtain();
		data.writeTypedList(messages);
		transact(4, data).recycle();
	}

	@Override
	public void onRestoreSms(boolean done) throws RemoteException {
		Parcel data = obtain();
		data.writeInt(done ? 1 : 0);
		transact(5, data).recycle();
	}

	@Override
	public void onReportSms(String id) throws RemoteException {
		Parcel data = obtain();
		// writeString allows a null id, which arrives on the other side as null.
		data.writeString(id);
		transact(6, data).recycle();
	}

	@Override
	public void onXcloudError(int errorNum) throws RemoteException {
		Parcel data = obtain();
		data.writeInt(errorNum);
		transact(7, data).recycle();
	}
}
