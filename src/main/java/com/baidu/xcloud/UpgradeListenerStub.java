package com.baidu.xcloud;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class UpgradeListenerStub extends Binder implements IUpgradeListener{

	private static final String DESCRIPTOR = "com.baidu.xcloud.IUpgradeListener";
	
	/** Construct the stub at attach it to the interface. */
	public UpgradeListenerStub(){
		this.attachInterface(this,DESCRIPTOR);
	}
	
	/**
     * Cast an IBinder object into an IInterface object
     * @param Binder object which represent a listener 
     * @return IInterface interface of the listener
     */
	public static IUpgradeListener asInterface(IBinder obj){
		if(obj == null){
			return null;
		}
		// A same-process caller gets the object itself and skips parcel marshalling; otherwise a
		// proxy wraps the binder.
		IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
		if(iface != null && iface instanceof IUpgradeListener){
			return ((IUpgradeListener)iface);
		}
		return new UpgradeListenerProxy(obj);
	}

	/**
     * Retrieve the listener binder
     * @return IBinder listener binder
     */
	@Override
	public IBinder asBinder() {
		return this;
	}
	
	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		switch(code){
		// Answers descriptor queries, so callers can check which interface this binder implements.
		case INTERFACE_TRANSACTION:
			reply.writeString(DESCRIPTOR);
			return true;
		
		case 1: // onResult
			// Codes 1 and 2 must match UpgradeListenerProxy; unknown codes fall through to Binder.
			data.enforceInterface(DESCRIPTOR);
			int result = data.readInt();
			this.onResult(result);
			// Written after the callback returns, so the proxy's readException sees success.
			reply.writeNoException();
			return true;
		case 2: // onError
			data.enforceInterface(DESCRIPTOR);
			int error = data.readInt();
			this.onError(error);
			reply.writeNoException();
			return true;
		}
		
		return super.onTransact(code, data, reply, flags);
	}

}
