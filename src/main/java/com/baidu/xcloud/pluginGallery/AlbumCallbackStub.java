/*
 * Receives album callback transactions and dispatches them to the abstract AlbumCallback methods
 * that a subclass implements. onTransact reads each Parcel in the same order AlbumCallbackProxy
 * wrote it, checks the interface token, decodes the arguments and writes a no-exception marker
 * into the reply. asInterface chooses between the in-process object and a new proxy, so callers
 * use one type either way.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class AlbumCallbackStub extends Binder implements AlbumCallback {
	private static final String DESCRIPTOR = "com.baidu.xcloud.pluginGallery.AlbumCallback";

	/**
	 * Cast an IBinder object into an AlbumCallback interface, generating a
	 * proxy if needed.
	 */
	public static AlbumCallback asInterface(IBinder obj) {
		if ((obj == null)) {
			return null;
		}
		// queryLocalInterface returns an object only when the binder belongs to this process; in
		// that case calls skip parceling entirely.
		IInterface iin = (IInterface) obj.queryLocalInterface(DESCRIPTOR);
		if (((iin != null) && (iin instanceof AlbumCallback))) {
			return ((AlbumCallback) iin);
		}
		return new AlbumCallbackProxy(obj);
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		boolean result;
		switch (code) {
		case INTERFACE_TRANSACTION: {
			reply.writeString(DESCRIPTOR);
			result = true;
			break;
		}
		case TRANSACTION_onError: {
			data.enforceInterface(DESCRIPTOR);
			Error error;
			// This matches the proxy's 1/0 marker: a zero means the sender passed a null Error, so
			// no Error bytes follow.
			if ((0 != data.readInt())) {
				error = com.baidu.xcloud.pluginGallery.Error.CREATOR
						.createFromParcel(data);
			} else {
				error = null;
			}
			this.onError(error);
			reply.writeNoException();
			result = true;
			break;
		}
		case TRANSACTION_onResponse: {
			data.enforceInterface(DESCRIPTOR);
			List<Album> albums;
			// The list is read with the same typed-list layout that writeTypedList produced on the
			// sending side.
			albums = data.createTypedArrayList(Album.CREATOR);
			this.onResponse(albums);
			reply.writeNoException();
			result = true;
			break;
		}
		case TRANSACTION_onXcloudError: {
			data.enforceInterface(DESCRIPTOR);
			int errorCode;
			errorCode = data.readInt();
			this.onXcloudError(errorCode);
			reply.writeNoException();
			result = true;
			break;
		}
		default: {
			// Codes this class does not know fall through to Binder's default handling.
			result = super.onTransact(code, data, reply, flags);
		}
		}
		return result;
	}

	/**
	 * The proxy sends these same constants, so both sides stay in step: onResponse uses the first
	 * call code, onError the next and onXcloudError the one after.
	 */
	static final int TRANSACTION_onError = (IBinder.FIRST_CALL_TRANSACTION + 1);
	static final int TRANSACTION_onResponse = (IBinder.FIRST_CALL_TRANSACTION + 0);
	static final int TRANSACTION_onXcloudError = (IBinder.FIRST_CALL_TRANSACTION + 2);
}
