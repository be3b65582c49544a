/*
 * Receiving end of the SMS callback over Binder. onTransact checks the interface token, decodes
 * the arguments for codes 1 to 7, calls the matching abstract method a subclass implements, and
 * then writes a no-exception reply. Codes 1 and 4 rebuild typed lists with the element CREATORs,
 * codes 2, 3 and 5 read an int as a boolean, code 6 reads a string and code 7 an error int.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AntiSpamSmsCallBackStub extends Binder implements IAntiSpamSmsCallBack {
	private static final String DESCRIPTOR = "com.baidu.xcloud.pluginAntiSpam.IAntiSpamSmsCallBack";

	public static IAntiSpamSmsCallBack asInterface(IBinder obj) {
		if (obj == null) {
			return null;
		}
		IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
		if (iin != null && iin instanceof IAntiSpamSmsCallBack) {
			return (IAntiSpamSmsCallBack) iin;
		}
		return new AntiSpamSmsCallBackProxy(obj);
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
		case INTERFACE_TRANSACTION:
			reply.writeString(DESCRIPTOR);
			return true;
		case 1:
			data.enforceInterface(DESCRIPTOR);
			// createTypedArrayList reads a length and then each element through
			// XcloudSystemSms.CREATOR. The sender must write the list with the matching typed-list
			// call, or every later read is misaligned.
			onQueryLast30DaySystemSms(data.createTypedArrayList(XcloudSystemSms.CREATOR));
			reply.writeNoException();
			return true;
		case 2:
			data.enforceInterface(DESCRIPTOR);
			onDeleteFirewallSmses(data.readInt() != 0);
			reply.writeNoException();
			return true;
		case 3:
			data.enforceInterface(DESCRIPTOR);
			onDeleteFirewallSmsById(data.readInt() != 0);
			reply.writeNoException();
			return true;
		case 4:
			data.enforceInterface(DESCRIPTOR);
			onQueryFireWallSms(data.createTypedArrayList(XcloudFireWallSms.CREATOR));
			reply.writeNoException();
			return true;
		case 5:
			data.enforceInterface(DESCRIPTOR);
			onRestoreSms(data.readInt() != 0);
			reply.writeNoException();
			return true;
		case 6:
			data.enforceInterface(DESCRIPTOR);
			onReportSms(data.readString());
			reply.writeNoException();
			return true;
		case 7:
			data.enforceInterface(DESCRIPTOR);
			onXcloudError(data.readInt());
			reply.writeNoException();
			return true;
		}
		return super.onTransact(code, data, reply, flags);
	}
}
