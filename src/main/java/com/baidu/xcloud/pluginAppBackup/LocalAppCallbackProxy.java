/*
 * Sends OnProgressLocalAppCallback calls to a binder in another process. Each method packs its
 * arguments into a Parcel under LocalAppCallbackStub's descriptor, transacts with that stub's
 * code, and rethrows any exception the receiver reported. The write order must mirror the reads in
 * LocalAppCallbackStub.onTransact, because the parcel carries values in sequence with no field
 * names.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * LocalAppCallbackProxy
 */
class LocalAppCallbackProxy implements OnProgressLocalAppCallback {
	/**
	 * Binder of the receiving object. asBinder hands back this same binder.
	 */
	private IBinder remote;

	/**
	 * Constructor
	 */
	LocalAppCallbackProxy(IBinder remote) {
		this.remote = remote;
	}

	public IBinder asBinder() {
		return remote;
	}


	/**
	 * onLocalAppDetailAvailable
	 * @param completedNum long
	 * @param localAppList   List
	 * @param errorBean      ErrorBean
	 * @throws RemoteException   RemoteException
	 */
	public void onLocalAppDetailAvailable(long completedNum,
			List<LocalProgressAppInfo> localAppList, ErrorBean errorBean)
			throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken(LocalAppCallbackStub.DESCRIPTOR);
            _data.writeLong(completedNum);
            // A null list is written as length -1 and read back as null. An empty list arrives
            // empty.
            _data.writeTypedList(localAppList);
            // This int flag tells the reader whether an ErrorBean follows. When errorBean is null,
            // 0 is written and the stub passes null on.
            if (((errorBean != null))) {
                _data.writeInt(1);
                errorBean.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // Flag 0 makes this a blocking two-way call, so _reply holds the receiver's outcome
            // when transact returns.
            remote.transact(LocalAppCallbackStub.TRANSACTION_onLocalAppDetailAvailable, _data, _reply, 0);
            _reply.readException();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            _reply.recycle();
            _data.recycle();
        }
	}

	/**
	 *
	 * @param error  error
	 * @throws RemoteException   RemoteException
	 */
	public void onXcloudError(int error) throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken(LocalAppCallbackStub.DESCRIPTOR);
            _data.writeInt(error);
            remote.transact(LocalAppCallbackStub.TRANSACTION_onXcloudError, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
	}

}
