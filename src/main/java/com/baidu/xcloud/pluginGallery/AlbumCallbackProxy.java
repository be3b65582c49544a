/*
 * Sends album callback events across a binder to another process. Each method writes the interface
 * token and then its arguments into a Parcel, and sends it with a transaction code taken from
 * AlbumCallbackStub. It then calls readException, which rethrows any exception the receiving side
 * wrote into the reply. Both parcels are recycled in finally blocks, so they are released even
 * when the transaction throws.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

class AlbumCallbackProxy implements AlbumCallback {
	private IBinder remote;

	AlbumCallbackProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	@Override
	public void onError(Error error) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			// The token must equal the stub's descriptor, because enforceInterface on the
			// receiving side rejects a parcel whose token differs.
			data.writeInterfaceToken("com.baidu.xcloud.pluginGallery.AlbumCallback");
			// A leading 1 or 0 tells the stub whether an Error follows, so a null error arrives as
			// null instead of failing.
			if ((error != null)) {
				data.writeInt(1);
				error.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			remote.transact(
					AlbumCallbackStub.TRANSACTION_onError, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void onResponse(List<Album> albums) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.baidu.xcloud.pluginGallery.AlbumCallback");
			data.writeTypedList(albums);
			remote.transact(
					AlbumCallbackStub.TRANSACTION_onResponse, data, reply,
					0);
			reply.readException();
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
			data.writeInterfaceToken("com.baidu.xcloud.pluginGallery.AlbumCallback");
			data.writeInt(errorCode);
			remote.transact(AlbumCallbackStub.TRANSACTION_onXcloudError,
					data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}
}
