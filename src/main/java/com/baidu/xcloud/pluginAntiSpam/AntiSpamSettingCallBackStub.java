/*
 * Receiving end of the setting callback over Binder. asInterface gives callers either a matching
 * local object or a proxy. onTransact decodes each incoming code into a call on abstract methods
 * that a subclass supplies. Codes 1 to 3 carry a boolean sent as an int, where any nonzero value
 * means true; code 4 carries an error int.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AntiSpamSettingCallBackStub extends Binder implements IAntiSpamSettingCallBack {
	private static final String DESCRIPTOR = "com.baidu.xcloud.pluginAntiSpam.IAntiSpamSettingCallBack";

	public static IAntiSpamSettingCallBack asInterface(IBinder obj) {
		if (obj == null) {
			return null;
		}
		// If the binder reports a local interface under DESCRIPTOR of the expected type, it is
		// returned as is; otherwise calls go through a proxy.
		IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
		if (iin != null && iin instanceof IAntiSpamSettingCallBack) {
			return (IAntiSpamSettingCallBack) iin;
		}
		return new AntiSpamSettingCallBackProxy(obj);
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
		case INTERFACE_TRANSACTION:
			reply.writeString(DESCRIPTOR);
			return true;
		case 1:
			// enforceInterface rejects a parcel whose token does not match DESCRIPTOR before any
			// argument is read.
			data.enforceInterface(DESCRIPTOR);
			onSmartBlock(data.readInt() != 0);
			reply.writeNoException();
			return true;
		case 2:
			data.enforceInterface(DESCRIPTOR);
			onBlackBlock(data.readInt() != 0);
			reply.writeNoException();
			return true;
		case 3:
			data.enforceInterface(DESCRIPTOR);
			onBlock(data.readInt() != 0);
			reply.writeNoException();
			return true;
		case 4:
			data.enforceInterface(DESCRIPTOR);
			onXcloudError(data.readInt());
			reply.writeNoException();
			return true;
		}
		// Codes not listed fall through to Binder's default handling.
		return super.onTransact(code, data, reply, flags);
	}
}
