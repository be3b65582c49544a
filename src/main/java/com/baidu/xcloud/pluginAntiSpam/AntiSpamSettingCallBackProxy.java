/*
 * Client-side binder proxy for IAntiSpamSettingCallBack that sends block-setting results and
 * errors to another process. Each method takes a fresh token-stamped parcel from obtain and writes
 * a single int. It sends the parcel through transact under codes 1 to 4 and recycles the returned
 * reply at once.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class AntiSpamSettingCallBackProxy implements IAntiSpamSettingCallBack {
	private static final String DESCRIPTOR = "com.baidu.xcloud.pluginAntiSpam.IAntiSpamSettingCallBack";
	private IBinder remote;

	AntiSpamSettingCallBackProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	/**
	 * Consumes data in every case. The reply goes back to the caller on success and is recycled
	 * here if the call or readException throws.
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
	public void onSmartBlock(boolean isAccounting) throws RemoteException {
		Parcel data = obtain();
		// The boolean is encoded as 1 or 0, and the codes for the same shape of payload differ
		// only by the transaction code.
		data.writeInt(isAccounting ? 1 : 0);
		transact(1, data).recycle();
	}

	@Override
	public void onBlackBlock(boolean isCheck) throws RemoteException {
		Parcel data = obtain();
		data.writeInt(isCheck ? 1 : 0);
		transact(2, data).recycle();
	}

	@Override
	public void onBlock(boolean isCheck) throws RemoteException {
		Parcel data = obtain();
		data.writeInt(isCheck ? 1 : 0);
		transact(3, data).recycle();
	}

	@Override
	public void onXcloudError(int errorNum) throws RemoteException {
		Parcel data = obtain();
		data.writeInt(errorNum);
		transact(4, data).recycle();
	}
}
