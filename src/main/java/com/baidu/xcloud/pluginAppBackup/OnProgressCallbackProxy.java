/*
 * Sends progress events for backup, restore, resume and delete requests to a callback that lives
 * in another process. Each method fills a pooled parcel with the interface token and its
 * arguments, then makes a synchronous transaction under a code that OnProgressCallbackStub decodes
 * (1 finished, 2 error, 3 one finished, 4 canceled, 5 update, 6 paused, 7 start, 8 xcloud error).
 * It rethrows any remote exception through readException and recycles both parcels in finally,
 * even when the transaction fails.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class OnProgressCallbackProxy implements OnProgressCallback {

	/**
	 * The binder of the remote callback; all eight methods transact on it.
	 */
	private IBinder remote;
	
	OnProgressCallbackProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	@Override
	public void onStart(long totalSize) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		
		try {
			data.writeInterfaceToken("com.baidu.xcloud.pluginAppBackup.OnProgressCallback");
			data.writeLong(totalSize);
			remote.transact(7, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}	
	
	@Override
	public void onUpdate(int finished, int total, long finishSize,
			long totalSize) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		
		try {
			data.writeInterfaceToken("com.baidu.xcloud.pluginAppBackup.OnProgressCallback");
			// The order int, int, long, long is the wire layout. The stub reads finished, total,
			// finishSize and totalSize in exactly this order, so swapping any two would mix up
			// counts and byte sizes.
			data.writeInt(finished);
			data.writeInt(total);
			data.writeLong(finishSize);
			data.writeLong(totalSize);
			remote.transact(5, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void onPaused() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		
		try {
			data.writeInterfaceToken("com.baidu.xcloud.pluginAppBackup.OnProgressCallback");
			// Pause carries no payload beyond the token.
			remote.transact(6, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}		
	}

	@Override
	public void onCanceled() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		
		try {
			data.writeInterfaceToken("com.baidu.xcloud.pluginAppBackup.OnProgressCallback");
			remote.transact(4, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void onOneFinished(int finished, int total, ErrorBean error)
			throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		
		try {
			data.writeInterfaceToken("com.baidu.xcloud.pluginAppBackup.OnProgressCallback");
			data.writeInt(finished);
			data.writeInt(total);
			// The error is optional: a 1 flag is followed by the written ErrorBean, and a 0 flag
			// on its own stands for null.
			if (null != error) {
				data.writeInt(1);
				error.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			remote.transact(3, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void onProgressError(ErrorBean error) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		
		try {
			data.writeInterfaceToken("com.baidu.xcloud.pluginAppBackup.OnProgressCallback");
			if (null != error) {
				data.writeInt(1);
				error.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			remote.transact(2, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void onXcloudError(int error) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		
		try {
			data.writeInterfaceToken("com.baidu.xcloud.pluginAppBackup.OnProgressCallback");
			data.writeInt(error);
			remote.transact(8, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void onProgressFinished(String progressId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		
		try {
			data.writeInterfaceToken("com.baidu.xcloud.pluginAppBackup.OnProgressCallback");
			// writeString accepts null, and the stub reads it back with readString.
			data.writeString(progressId);
			remote.transact(1, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

}
