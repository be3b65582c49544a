/*
 * Server-side Binder entry for BackupListCallBack. It turns incoming transactions into calls on
 * the abstract callback methods, which a subclass implements. Transaction codes 1 to 3 carry a
 * success list, an error code with message, or an xcloud error code, in that order. asInterface
 * gives callers a typed handle to a binder.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BackupListCallBackStub extends Binder implements BackupListCallBack {
	/**
	 * A null binder yields null. A binder that holds a local BackupListCallBack is returned as is,
	 * so the call stays in-process. Any other binder is wrapped in a proxy that marshals each
	 * call.
	 */
	public static BackupListCallBack asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface iInterface = binder.queryLocalInterface("com.baidu.xcloud.pluginAntiSpam.BackupListCallBack");
		if ((iInterface != null) && ((iInterface instanceof BackupListCallBack))) {
			return (BackupListCallBack) iInterface;
		}
		return new BackupListCallBackProxy(binder);
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Any code other than the descriptor query and 1 to 3 falls to Binder's default handling.
		switch (code) {
		default:
			return super.onTransact(code, data, reply, flags);
		case INTERFACE_TRANSACTION:
			reply.writeString("com.baidu.xcloud.pluginAntiSpam.BackupListCallBack");
			return true;
		case 1:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.BackupListCallBack");
			// The parcel holds a typed list of BackupModel entries, rebuilt through
			// BackupModel.CREATOR.
			onSucc(data.createTypedArrayList(BackupModel.CREATOR));
			reply.writeNoException();
			return true;
		case 2:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.BackupListCallBack");
			onError(data.readInt(), data.readString());
			reply.writeNoException();
			return true;
		case 3:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.BackupListCallBack");
			onXcloudError(data.readInt());
			reply.writeNoException();
			return true;
		}
	}
}
