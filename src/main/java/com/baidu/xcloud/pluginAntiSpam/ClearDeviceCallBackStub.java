/*
 * Binder stub for ClearDeviceCallBack. It checks the interface token on each call, unpacks the
 * arguments and calls onSucc, onError or onXcloudError for codes 1, 2 and 3. asInterface picks the
 * local object or a proxy, as the other callback stubs do.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ClearDeviceCallBackStub extends Binder implements ClearDeviceCallBack {
	public static ClearDeviceCallBack asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface iInterface = binder.queryLocalInterface("com.baidu.xcloud.pluginAntiSpam.ClearDeviceCallBack");
		if ((iInterface != null) && ((iInterface instanceof ClearDeviceCallBack))) {
			return (ClearDeviceCallBack) iInterface;
		}
		return new ClearDeviceCallBackProxy(binder);
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Defaults to false, so only a nonzero int on the wire reports success.
		boolean succeeded = false;
		switch (code) {
		default:
			return super.onTransact(code, data, reply, flags);
		case INTERFACE_TRANSACTION:
			reply.writeString("com.baidu.xcloud.pluginAntiSpam.ClearDeviceCallBack");
			return true;
		case 1:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.ClearDeviceCallBack");
			// Booleans travel as ints. For example, 1 becomes onSucc(true) and 0 becomes
			// onSucc(false).
			int value = data.readInt();
			if (value != 0) {
				succeeded = true;
			}
			onSucc(succeeded);
			reply.writeNoException();
			return true;
		case 2:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.ClearDeviceCallBack");
			// The int code is read before the message string, matching the order in which the
			// sender wrote them.
			onError(data.readInt(), data.readString());
			reply.writeNoException();
			return true;
		case 3:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.ClearDeviceCallBack");
			onXcloudError(data.readInt());
			reply.writeNoException();
			return true;
		}
	}
}
