/*
 * Binder stub that receives results for call-log and phone-label requests and routes them to seven
 * abstract callback methods. Codes 1 and 2 deliver lists of XcloudStrangerCallLog and echo them
 * back in the reply. Code 3 delivers a label string and an int. Codes 4 to 6 deliver a boolean
 * outcome, and code 7 delivers an xcloud error code.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public abstract class IAntiSpamCallCallBackStub extends Binder implements IAntiSpamCallCallBack {
	/**
	 * Returns null for a null binder and the local object when the binder already holds one.
	 * Otherwise it wraps the binder in AntiSpamCallCallBackProxy.
	 */
	public static IAntiSpamCallCallBack asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface iInterface = binder.queryLocalInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpamCallCallBack");
		if ((iInterface != null) && ((iInterface instanceof IAntiSpamCallCallBack))) {
			return (IAntiSpamCallCallBack) iInterface;
		}
		return new AntiSpamCallCallBackProxy(binder);
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Each numbered case first checks the interface token, so a parcel written for another
		// descriptor is rejected before any argument is read.
		switch (code) {
		default:
			return super.onTransact(code, data, reply, flags);
		case INTERFACE_TRANSACTION:
			reply.writeString("com.baidu.xcloud.pluginAntiSpam.IAntiSpamCallCallBack");
			return true;
		case 1:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpamCallCallBack");
			ArrayList<XcloudStrangerCallLog> strangerCallLogs = data.createTypedArrayList(XcloudStrangerCallLog.CREATOR);
			onQueryStrangercallLogs(strangerCallLogs);
			reply.writeNoException();
			// The list passed to the callback is written back after the call, so its contents at
			// return time go to the caller.
			reply.writeTypedList(strangerCallLogs);
			return true;
		case 2:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpamCallCallBack");
			ArrayList<XcloudStrangerCallLog> markedCallLogs = data.createTypedArrayList(XcloudStrangerCallLog.CREATOR);
			onQueryMarkedStrangercallLogs(markedCallLogs);
			reply.writeNoException();
			reply.writeTypedList(markedCallLogs);
			return true;
		case 3:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpamCallCallBack");
			// Java evaluates arguments left to right, so the string is read before the int,
			// matching the order on the wire.
			onQueryLocalPhoneLabelbyNumber(data.readString(), data.readInt());
			reply.writeNoException();
			return true;
		case 4:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpamCallCallBack");
			// A nonzero int means true. Cases 5 and 6 decode their boolean the same way.
			onCancelReportedPhoneLabel(data.readInt() != 0);
			reply.writeNoException();
			return true;
		case 5:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpamCallCallBack");
			onDeleteAllReportedPhoneLabel(data.readInt() != 0);
			reply.writeNoException();
			return true;
		case 6:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpamCallCallBack");
			onReportPhoneLabel(data.readInt() != 0);
			reply.writeNoException();
			return true;
		case 7:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpamCallCallBack");
			onXcloudError(data.readInt());
			reply.writeNoException();
			return true;
		}
	}
}
