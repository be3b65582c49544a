package com.baidu.xcloud;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class XCloudStub extends Binder implements IXCloud{

	private static final String DESCRIPTOR = "com.baidu.xcloud.IXCloud";
	
	/** Construct the stub at attach it to the interface. */
	public XCloudStub(){
		this.attachInterface(this,DESCRIPTOR);
	}
	
	/**
     * Cast an IBinder object into an IInterface object
     * @param Binder object which represent a service 
     * @return IInterface interface of service
     */
	public static IXCloud asInterface(IBinder obj){
		if(obj == null){
			return null;
		}
		// Returns the local object in-process; otherwise it wraps the binder in XCloudProxy.
		IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
		if(iface != null && iface instanceof IXCloud){
			return ((IXCloud)iface);
		}
		return new XCloudProxy(obj);
	}

	/**
     * Retrieve the system service binder
     * @return IBinder system service binder
     */
	@Override
	public IBinder asBinder() {
		return this;
	}
	
	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		switch(code){
		case INTERFACE_TRANSACTION:
			reply.writeString(DESCRIPTOR);
			return true;
		case 1: // getPluginInfo
		{
			// Rejects parcels whose interface token is not this descriptor.
			data.enforceInterface(DESCRIPTOR);
			String pkg = data.readString();
			PluginConfigInfo info = this.getPluginInfo(pkg);
			// The no-exception header must come before the payload, because XCloudProxy reads it
			// first.
			reply.writeNoException();
			// Presence flag: 1 followed by the parcel body, or 0 alone when nothing was found.
			if(info != null){
				reply.writeInt(1);
				info.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			}else{
				reply.writeInt(0);
			}
			return true;
		}
		case 2: // checkPermission
		{
			data.enforceInterface(DESCRIPTOR);
			String pkg = data.readString();
			boolean result = this.checkPermission(pkg);
			reply.writeNoException();
			reply.writeInt(result?1:0);
			return true;
		}
		case 3: // checkUpgrade
		{
			data.enforceInterface(DESCRIPTOR);
			IBinder binder = data.readStrongBinder();
			// Wraps the caller's binder so callbacks go back through UpgradeListenerProxy; null
			// stays null.
			IUpgradeListener listener = UpgradeListenerStub.asInterface(binder);
			this.checkUpgrade(listener);
			reply.writeNoException();
			return true;
		}
		}
		
		return super.onTransact(code, data, reply, flags);
	}

}
