/*
 * Binder stub for CloudTelCallBack. It dispatches code 1 to onSucc with a list of CloudTelModel,
 * code 2 to onError and code 3 to onXcloudError. Unlike the other error paths, the success path
 * sends its list back in the reply.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public abstract class CloudTelCallBackStub extends Binder implements CloudTelCallBack {
	public static CloudTelCallBack asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface iInterface = binder.queryLocalInterface("com.baidu.xcloud.pluginAntiSpam.CloudTelCallBack");
		if ((iInterface != null) && ((iInterface instanceof CloudTelCallBack))) {
			return (CloudTelCallBack) iInterface;
		}
		return new CloudTelCallBackProxy(binder);
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
		default:
			return super.onTransact(code, data, reply, flags);
		case INTERFACE_TRANSACTION:
			reply.writeString("com.baidu.xcloud.pluginAntiSpam.CloudTelCallBack");
			return true;
		case 1:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.CloudTelCallBack");
			// The list is rebuilt from the parcel with CloudTelModel.CREATOR before it is handed
			// to the callback.
			ArrayList<CloudTelModel> list = data.createTypedArrayList(CloudTelModel.CREATOR);
			onSucc(list);
			reply.writeNoException();
			// The same list object is written into the reply after onSucc returns, so the caller
			// gets whatever the list holds at that point.
			reply.writeTypedList(list);
			return true;
		case 2:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.CloudTelCallBack");
			onError(data.readInt(), data.readString());
			reply.writeNoException();
			return true;
		case 3:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.CloudTelCallBack");
			onXcloudError(data.readInt());
			reply.writeNoException();
			return true;
		}
	}
}
