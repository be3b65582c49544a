/*
 * Receiving side of the device-list callback. asInterface turns a binder into a
 * DeviceListCallBack. onTransact decodes onSucc, onError and onXcloudError calls and hands them to
 * the subclass.
 */
package com.baidu.xcloud.pluginContactBackup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public abstract class DeviceListCallBackStub extends Binder implements DeviceListCallBack{
	private static final String DESCRIPTOR = "com.baidu.xcloud.pluginContactBackup.DeviceListCallBack";
	static final int TRANSACTION_onSucc = IBinder.FIRST_CALL_TRANSACTION + 0;
	static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 1;
	static final int TRANSACTION_onXcloudError = IBinder.FIRST_CALL_TRANSACTION + 2; 
	/**
	 * A null binder gives null. A binder whose local interface under DESCRIPTOR is a
	 * DeviceListCallBack is returned as is, which is the same-process case. Any other binder is
	 * wrapped in DeviceListCallBackProxy.
	 */
	public static DeviceListCallBack asInterface(IBinder obj){
		if(null == obj){
			return null;
		}
		IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
		if((null != iface) && (iface instanceof DeviceListCallBack)){
			return (DeviceListCallBack)iface;
		}
		return new DeviceListCallBackProxy(obj);
	}
	
	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		switch(code){
		case TRANSACTION_onSucc:
			data.enforceInterface(DESCRIPTOR);
			// Device names arrive as a string list, and the same list is written back after onSucc
			// so the sender can read it.
			ArrayList<String> result = data.createStringArrayList();
			this.onSucc(result);
			reply.writeNoException();
			reply.writeStringList(result);
			return true;
		case TRANSACTION_onError:
			data.enforceInterface(DESCRIPTOR);
			int errorcode = data.readInt();
			String errormsg = data.readString();
			this.onError(errorcode, errormsg);
			reply.writeNoException();
			return true;
		case TRANSACTION_onXcloudError:
			data.enforceInterface(DESCRIPTOR);
			// The errorcode variable declared in the onError case is in scope for the whole switch
			// block, so it is reused here.
			errorcode = data.readInt();
			this.onXcloudError(errorcode);
			reply.writeNoException();
			return true;
		case INTERFACE_TRANSACTION:
			// Answers the framework's descriptor query without checking a token.
			reply.writeString(DESCRIPTOR);
			return true;
		}
		return super.onTransact(code, data, reply, flags);
	}

}
