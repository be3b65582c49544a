/*
 * Receiving end of IInitCallBack. asInterface wraps a remote binder in InitCallBackProxy unless a
 * local IInitCallBack is registered under DESCRIPTOR. onTransact maps codes 1, 2 and 3 to
 * onFinish, onError and onXcloudError on the subclass.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InitCallBackStub extends Binder implements IInitCallBack {
	private static final String DESCRIPTOR = "com.baidu.xcloud.pluginAntiSpam.IInitCallBack";

	public static IInitCallBack asInterface(IBinder obj) {
		if (obj == null) {
			return null;
		}
		IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
		if (iin != null && iin instanceof IInitCallBack) {
			return (IInitCallBack) iin;
		}
		return new InitCallBackProxy(obj);
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
		case INTERFACE_TRANSACTION:
			reply.writeString(DESCRIPTOR);
			return true;
		case 1:
			data.enforceInterface(DESCRIPTOR);
			onFinish();
			reply.writeNoException();
			return true;
		case 2:
			data.enforceInterface(DESCRIPTOR);
			// Java evaluates arguments left to right, so the first string read is the error code
			// and the second the message, matching the proxy's write order.
			onError(data.readString(), data.readString());
			reply.writeNoException();
			return true;
		case 3:
			data.enforceInterface(DESCRIPTOR);
			onXcloudError(data.readInt());
			reply.writeNoException();
			return true;
		}
		return super.onTransact(code, data, reply, flags);
	}
}
