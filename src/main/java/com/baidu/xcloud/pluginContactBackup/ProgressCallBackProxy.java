/*
 * Client-side proxy that forwards ProgressCallBack calls across a binder. Each method obtains a
 * data Parcel and a reply Parcel, writes ProgressCallBackStub.DESCRIPTOR and its arguments, and
 * transacts with the matching TRANSACTION_ code. It then rethrows any remote exception through
 * readException. Argument order and encoding mirror what ProgressCallBackStub.onTransact reads, so
 * a change to one side needs the same change on the other. Both parcels are recycled in finally
 * blocks, including when transact or readException throws.
 */
package com.baidu.xcloud.pluginContactBackup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class ProgressCallBackProxy implements ProgressCallBack{

	/**
	 * The remote binder that every call goes through; asBinder returns it, so the proxy can itself
	 * be written into another parcel.
	 */
	private IBinder binder;

	ProgressCallBackProxy(IBinder binder){
		this.binder = binder;
	}


	@Override
	public IBinder asBinder() {
		return binder;
	}

	@Override
	public void onCancel(boolean cancel) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(ProgressCallBackStub.DESCRIPTOR);
			// The boolean is sent as 1 or 0, and the stub decodes any non-zero value as true.
			data.writeInt(cancel?1:0);
			// Flag 0 makes this a two-way call that waits for the reply, so readException sees
			// exceptions thrown by the receiver.
			binder.transact(ProgressCallBackStub.TRANSACTION_onCancel, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void onEnd(boolean end, int errorCode) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(ProgressCallBackStub.DESCRIPTOR);
			// The end flag goes first and errorCode second, because the stub reads them in that
			// order.
			data.writeInt(end?1:0);
			data.writeInt(errorCode);
			binder.transact(ProgressCallBackStub.TRANSACTION_onEnd, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void onError(ErrorModel errorModel) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(ProgressCallBackStub.DESCRIPTOR);
			// A null model is sent as flag 0 alone; otherwise flag 1 is followed by the model's
			// fields.
			if(null != errorModel){
				data.writeInt(1);
				errorModel.writeToParcel(data, 0);
			}else{
				data.writeInt(0);
			}
			binder.transact(ProgressCallBackStub.TRANSACTION_onError, data, reply, 0);
			reply.readException();
			// The stub echoes the model back with flag 1 after its handler runs, and
			// readFromParcel copies the receiver's changes into the caller's own errorModel
			// object.
			if(0 != reply.readInt()){
				errorModel.readFromParcel(reply);
			}
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void onProgress(ProgressModel progressModel) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(ProgressCallBackStub.DESCRIPTOR);
			if(null != progressModel){
				data.writeInt(1);
				progressModel.writeToParcel(data, 0);
			}else{
				data.writeInt(0);
			}
			binder.transact(ProgressCallBackStub.TRANSACTION_onProgress, data, reply, 0);
			reply.readException();
			if(0 != reply.readInt()){
				// This works the same way as in onError: any edits the receiver made to the
				// progress model are copied back into the caller's instance.
				progressModel.readFromParcel(reply);
			}
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void onStart() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(ProgressCallBackStub.DESCRIPTOR);
			binder.transact(ProgressCallBackStub.TRANSACTION_onStart, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public int onWarning(int warningCode) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(ProgressCallBackStub.DESCRIPTOR);
			data.writeInt(warningCode);
			binder.transact(ProgressCallBackStub.TRANSACTION_onWarning, data, reply, 0);
			reply.readException();
			// The receiver's return value is read only after readException, so a remote exception
			// is raised before the int is read.
			return reply.readInt();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void onXcloudError(int errorCode) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(ProgressCallBackStub.DESCRIPTOR);
			data.writeInt(errorCode);
			binder.transact(ProgressCallBackStub.TRANSACTION_onXcloudError, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}
}
