package com.baidu.xcloud;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side marshalling for IXCloud; each call's writes must mirror the reads in
 * XCloudStub.onTransact.
 */
class XCloudProxy implements IXCloud{
	private IBinder remote;

	/**
     * Construct with the service stub.
     * @param remote the service stub 
     */
	XCloudProxy(IBinder remote) {
		this.remote = remote;
	}

	/**
     * Retrieve the remote service binder
     * @return IBinder  system service stub
     */
	@Override
	public IBinder asBinder() {
		return remote;
	}
	
	/**
     * Get the plug-in config information by the package
     * @param String plugin's unique package name
     * @return PluginConfigInfo the plug-in config information
     */
	@Override
	public PluginConfigInfo getPluginInfo(String packageName) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		PluginConfigInfo pg = null;
		try {
			data.writeInterfaceToken("com.baidu.xcloud.IXCloud");
			data.writeString(packageName);
			remote.transact(1, data, reply, 0);
			// Rethrows a remote exception before any payload is read.
			reply.readException();
			// The stub writes 1 before a PluginConfigInfo and 0 for none, so zero returns null.
			int present = reply.readInt();
			if(present != 0 ){
				pg = PluginConfigInfo.CREATOR.createFromParcel(reply);
			}
		} finally {
			reply.recycle();
			data.recycle();
		}
		return pg;
	}
	
	/**
     * Check the package's permission by service stub
     * @param String plugin's unique package name
     * @return boolean the permission of the package 
     */
	@Override
	public boolean checkPermission(String packageName) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.baidu.xcloud.IXCloud");
			data.writeString(packageName);
			remote.transact(2, data, reply, 0);
			reply.readException();
			// Any nonzero int counts as permitted; the stub sends 1 or 0.
			return reply.readInt() != 0;
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void checkUpgrade(IUpgradeListener listener) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.baidu.xcloud.IXCloud");
			// A null listener is sent as a null binder; the service then logs an error and skips
			// the check.
			IBinder binder = null;
			if (listener != null) {
				binder = listener.asBinder();
			}
			data.writeStrongBinder(binder);
			remote.transact(3, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}
}
