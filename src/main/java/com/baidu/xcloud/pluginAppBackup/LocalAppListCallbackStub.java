/*
 * Receiving side of the local-app list callback: a subclass implements the three callback methods,
 * and onTransact unpacks each incoming parcel and calls the matching one. The static asInterface
 * turns a binder received from elsewhere into a usable callback. It returns the local object when
 * the binder lives in this process and a LocalAppListCallbackProxy otherwise.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class LocalAppListCallbackStub extends Binder implements LocalAppListCallback{

	/**
	 * A null binder gives a null result, so a caller that sent no callback binder yields a null
	 * callback.
	 */
	public static LocalAppListCallback asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface iInterface = binder.queryLocalInterface("com.baidu.xcloud.pluginAppBackup.LocalAppListCallback");
		if ((iInterface != null) && (iInterface instanceof LocalAppListCallback)) {
			return (LocalAppListCallback)iInterface;
		} else {
			return new LocalAppListCallbackProxy(binder);
		}
	}
	
	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flag)
			throws RemoteException {
		switch (code) {
		case INTERFACE_TRANSACTION: {
			reply.writeString("com.baidu.xcloud.pluginAppBackup.LocalAppListCallback");
			return true;
		}
		case 2: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.LocalAppListCallback");
			List<LocalAppInfo> apps = data.createTypedArrayList(LocalAppInfo.CREATOR);
			onLocalAppAvailable(apps);
			reply.writeNoException();
			return true;
		}
		case 1: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.LocalAppListCallback");
			List<LocalAppInfo> apps = data.createTypedArrayList(LocalAppInfo.CREATOR);
			// The error is optional: a zero flag means none was written and null is delivered.
			ErrorBean error = (0 != data.readInt()) ? ErrorBean.CREATOR.createFromParcel(data) : null;			
			onCloudMatchAvailable(apps, error);
			reply.writeNoException();
			return true;
		}
		case 3: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.LocalAppListCallback");
			// The error code is passed through as a raw int with no checks.
			int errno = data.readInt();
			onXcloudError(errno);
			reply.writeNoException();
			return true;
		}
		}
		return super.onTransact(code, data, reply, flag);
	}

}
