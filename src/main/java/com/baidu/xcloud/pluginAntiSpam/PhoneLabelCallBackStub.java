/*
 * Receiving end of PhoneLabelCallBack. asInterface returns a local implementation or wraps the
 * binder in PhoneLabelCallBackProxy, and onTransact sends codes 1 to 3 to onSucc, onError and
 * onXcloudError.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PhoneLabelCallBackStub extends Binder implements PhoneLabelCallBack {
	private static final String DESCRIPTOR = "com.baidu.xcloud.pluginAntiSpam.PhoneLabelCallBack";

	public static PhoneLabelCallBack asInterface(IBinder obj) {
		if (obj == null) {
			return null;
		}
		IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
		if (iin != null && iin instanceof PhoneLabelCallBack) {
			return (PhoneLabelCallBack) iin;
		}
		return new PhoneLabelCallBackProxy(obj);
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
		case INTERFACE_TRANSACTION:
			reply.writeString(DESCRIPTOR);
			return true;
		case 1:
			data.enforceInterface(DESCRIPTOR);
			// The model is preceded by a presence flag: 0 yields null, and any other value means a
			// PhoneLabelModel follows, rebuilt by its CREATOR. For example, a sender that writes 1
			// and then the model delivers that model, while one that writes 0 delivers null.
			onSucc(data.readInt() != 0 ? PhoneLabelModel.CREATOR.createFromParcel(data) : null);
			reply.writeNoException();
			return true;
		case 2:
			data.enforceInterface(DESCRIPTOR);
			onError(data.readInt(), data.readString());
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
