/*
 * Receiving side of the md5 progress callback: onTransact maps four codes to the begin, per-item,
 * finished and error methods a subclass implements. It reads the arguments in the same order the
 * sender wrote them. asInterface wraps a received binder, giving back the in-process object when
 * there is one and an Md5ProgressCallbackProxy otherwise.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnMd5ProgressCallbackStub extends Binder implements
		OnMd5ProgressCallback {

	/**
	 * Returns null for a null binder, and the instanceof check means a local object under this
	 * descriptor is used directly only if it implements the callback.
	 */
	public static OnMd5ProgressCallback asInterface(IBinder binder) {
		if (null == binder) {
			return null;
		}
		
		IInterface iface = binder.queryLocalInterface("com.baidu.xcloud.pluginAppBackup.OnMd5ProgressCallback");
		if ((null != iface) && (iface instanceof OnMd5ProgressCallback)) {
			return (OnMd5ProgressCallback) iface;
		} else {
			return new Md5ProgressCallbackProxy(binder);
		}
	}
	
	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flag)
			throws RemoteException {
		switch(code) {
		case INTERFACE_TRANSACTION: {
			reply.writeString("com.baidu.xcloud.pluginAppBackup.OnMd5ProgressCallback");
			return true;
		}
		case 1: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.OnMd5ProgressCallback");
			int totalCnt = data.readInt();
			onProgressBegin(totalCnt);
			reply.writeNoException();
			return true;
		}
		case 2: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.OnMd5ProgressCallback");
			// Two presence-flagged objects follow each other, the md5 info first and then the
			// error, each preceded by its own int so either one can be null.
			Md5Info md5Info = (0 != data.readInt()) ? Md5Info.CREATOR.createFromParcel(data) : null;
			ErrorBean error = (0 != data.readInt()) ? ErrorBean.CREATOR.createFromParcel(data) : null;			
			onOneFinished(md5Info, error);
			reply.writeNoException();
			return true;
		}
		case 3: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.OnMd5ProgressCallback");
			ErrorBean error = (0 != data.readInt()) ? ErrorBean.CREATOR.createFromParcel(data) : null;
			onProgressFinished(error);
			reply.writeNoException();
			return true;
		}
		case 4: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.OnMd5ProgressCallback");
			int errno = data.readInt();
			onXcloudError(errno);
			reply.writeNoException();
			return true;
		}
		}
		return super.onTransact(code, data, reply, flag);
	}

}
