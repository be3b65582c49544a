/*
 * Receiving side of the progress callback used by backup, restore, resume and delete requests.
 * onTransact checks the interface token and handles eight event codes. For each it reads the
 * arguments in the order OnProgressCallbackProxy writes them and calls the abstract method a
 * subclass supplies. asInterface converts a received binder into either the local object or a
 * proxy.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnProgressCallbackStub extends Binder implements
		OnProgressCallback {

	/**
	 * A null binder yields null, which is what IPluginAppBackupStub passes on when a caller sent
	 * no callback.
	 */
	public static OnProgressCallback asInterface(IBinder binder) {
		if (null == binder) {
			return null;
		}
		
		IInterface iface = binder.queryLocalInterface("com.baidu.xcloud.pluginAppBackup.OnProgressCallback");
		if ((iface != null) && (iface instanceof OnProgressCallback)) {
			return (OnProgressCallback) iface;
		} else {
			return new OnProgressCallbackProxy(binder);
		}
	}
	
	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flag)
			throws RemoteException {
		switch (code) {
		case INTERFACE_TRANSACTION:{
			reply.writeString("com.baidu.xcloud.pluginAppBackup.OnProgressCallback");
			return true;
		}
		case 1: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.OnProgressCallback");
			String progressId = data.readString();
			onProgressFinished(progressId);
			reply.writeNoException();
			return true;
		}
		case 8: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.OnProgressCallback");
			int errno = data.readInt();
			onXcloudError(errno);
			reply.writeNoException();
			return true;
		}
		case 2: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.OnProgressCallback");
			// A zero presence flag means no ErrorBean follows and null is delivered.
			ErrorBean error = (0 != data.readInt()) ? ErrorBean.CREATOR.createFromParcel(data) : null;
			onProgressError(error);
			reply.writeNoException();
			return true;
		}
		case 3: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.OnProgressCallback");
			int finished = data.readInt();
			int total = data.readInt();
			ErrorBean errno = (0 != data.readInt()) ? ErrorBean.CREATOR.createFromParcel(data) : null;
			onOneFinished(finished, total, errno);
			reply.writeNoException();
			return true;
		}
		// Canceled and paused carry no arguments, only the token that enforceInterface checks.
		case 4: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.OnProgressCallback");
			onCanceled();
			reply.writeNoException();
			return true;
		}
		case 5: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.OnProgressCallback");
			int finished = data.readInt();
			int total = data.readInt();
			// Sizes are longs while counts are ints, so the reads must keep that mix: two readInt
			// calls, then two readLong calls.
			long finishSize = data.readLong();
			long totalSize = data.readLong();
			onUpdate(finished, total, finishSize, totalSize);
			reply.writeNoException();
			return true;
		}
		case 6: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.OnProgressCallback");
			onPaused();
			reply.writeNoException();
			return true;
		}
		case 7: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.OnProgressCallback");
			long totalSize = data.readLong();
			onStart(totalSize);
			reply.writeNoException();
			return true;
		}
		}

		// Any other code goes to Binder's default handler.
		return super.onTransact(code, data, reply, flag);
	}
}
