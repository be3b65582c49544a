/*
 * Sends OnProgressRichAppCallback calls across a binder. Each method writes the interface token
 * and its arguments into a Parcel, transacts with RichAppCallbackStub's code, and rethrows any
 * exception the receiving side reported. The writes must stay in the same order as the reads in
 * RichAppCallbackStub.onTransact, because values are matched purely by position.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * OnProgressRichAppCallback 远程代理

 */
class RichAppCallbackProxy implements OnProgressRichAppCallback {
	/**
	 * Remote binder that every call transacts on. asBinder returns it unchanged.
	 */
	private IBinder remote;

	/**
	 * Constructor
	 */
	RichAppCallbackProxy(IBinder remote) {
		this.remote = remote;
	}

	public IBinder asBinder() {
		return remote;
	}


	/**
	 * onRichAppDetailAvailable
	 * @param completedNum long
	 * @param richAppList  List
	 * @param errorBean    ErrorBean
	 * @throws RemoteException  RemoteException
	 */
	public void onRichAppDetailAvailable(long completedNum,
			List<RichProgressAppInfo> richAppList, ErrorBean errorBean)
			throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken(RichAppCallbackStub.DESCRIPTOR);
            _data.writeLong(completedNum);
            // A null richAppList is written as length -1 and arrives as null. An empty list stays
            // empty.
            _data.writeTypedList(richAppList);
            // A presence flag precedes the ErrorBean: 1 then its fields, or 0 alone when it is
            // null.
            if (((errorBean != null))) {
                _data.writeInt(1);
                errorBean.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // Flags 0 means a synchronous call, so this blocks until the receiver has written its
            // reply.
            remote.transact(RichAppCallbackStub.TRANSACTION_onRichAppDetailAvailable, _data, _reply, 0);
            _reply.readException();
        } finally {
            // Both parcels are recycled in finally, whether or not the transaction threw.
            _reply.recycle();
            _data.recycle();
        }
	}

	/**
	 * onXcloudError
	 * @param error  int
	 * @throws RemoteException   RemoteException
	 */
	public void onXcloudError(int error) throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken(RichAppCallbackStub.DESCRIPTOR);
            _data.writeInt(error);
            remote.transact(RichAppCallbackStub.TRANSACTION_onXcloudError, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
	}

}
