/*
 * Receiving side of the progress callbacks. asInterface gives callers a ProgressCallBack, either
 * as the local object or as a ProgressCallBackProxy. onTransact decodes each incoming code into a
 * call on the abstract methods a subclass implements. DESCRIPTOR and the TRANSACTION_ codes are
 * package-visible because ProgressCallBackProxy writes the same token and codes, so the two
 * classes must stay in step.
 */
package com.baidu.xcloud.pluginContactBackup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 进度提醒回调接口的Stub
 */
public abstract class ProgressCallBackStub extends Binder implements ProgressCallBack{
	static final String DESCRIPTOR = "com.baidu.xcloud.pluginContactBackup.ProgressCallBack";
	/**
	 * Codes run in this order: onStart, onProgress, onError, onCancel, onWarning, onEnd,
	 * onXcloudError. For example, onWarning is FIRST_CALL_TRANSACTION + 4.
	 */
	static final int TRANSACTION_onStart = IBinder.FIRST_CALL_TRANSACTION + 0;
	static final int TRANSACTION_onProgress = IBinder.FIRST_CALL_TRANSACTION + 1;
	static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 2;
	static final int TRANSACTION_onCancel = IBinder.FIRST_CALL_TRANSACTION + 3;
	static final int TRANSACTION_onWarning = IBinder.FIRST_CALL_TRANSACTION + 4;
	static final int TRANSACTION_onEnd = IBinder.FIRST_CALL_TRANSACTION + 5;
	static final int TRANSACTION_onXcloudError = IBinder.FIRST_CALL_TRANSACTION + 6;
	/**
	 * Null gives null. A same-process object is returned directly without marshalling. Any other
	 * binder gets a proxy.
	 */
	public static ProgressCallBack asInterface(IBinder obj){
		if(null == obj){
			return null;
		}
		IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
		if((null != iface) && (iface instanceof ProgressCallBack)){
			return (ProgressCallBack)iface;
		}
		return new ProgressCallBackProxy(obj);
	}
	
	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		ProgressModel progressmodel;
		ErrorModel errormodel;
		boolean cancel;
		boolean end;
		int errorCode;
		switch(code){
		case TRANSACTION_onStart:
			data.enforceInterface(DESCRIPTOR);
			this.onStart();
			reply.writeNoException();
			return true;
		case TRANSACTION_onProgress:
			data.enforceInterface(DESCRIPTOR);
			progressmodel = null;
			if(0 != data.readInt()){
				progressmodel = ProgressModel.CREATOR.createFromParcel(data);
			}
			this.onProgress(progressmodel);
			reply.writeNoException();
			// The model is written back with the return-value flag, so the proxy's readFromParcel
			// picks up the handler's edits; null is sent as 0, which the proxy skips.
			if(null != progressmodel){
				reply.writeInt(1);
				progressmodel.writeToParcel(reply, 1);
			}else{
				reply.writeInt(0);
			}
			return true;
		case TRANSACTION_onError:
			data.enforceInterface(DESCRIPTOR);
			errormodel = null;
			if(0 != data.readInt()){
				errormodel = ErrorModel.CREATOR.createFromParcel(data);
			}
			this.onError(errormodel);
			reply.writeNoException();
			if(null != errormodel){
				reply.writeInt(1);
				errormodel.writeToParcel(reply, 1);
			}else{
				reply.writeInt(0);
			}
			return true;
		case TRANSACTION_onCancel:
			data.enforceInterface(DESCRIPTOR);
			cancel = false;
			// Any non-zero int decodes as true, which matches the proxy's 1/0 encoding.
			if(0 != data.readInt()){
				cancel = true;
			}
			this.onCancel(cancel);
			reply.writeNoException();
			return true;
		case TRANSACTION_onEnd:
			data.enforceInterface(DESCRIPTOR);
			end = false;
			if(0 != data.readInt()){
				end = true;
			}
			// errorCode is read after the end flag, matching the order in which the proxy writes
			// them.
			errorCode = data.readInt();
			this.onEnd(end,errorCode);
			reply.writeNoException();
			return true;
		case TRANSACTION_onWarning:
			data.enforceInterface(DESCRIPTOR);
			errorCode = data.readInt();
			// onWarning is the only callback here that returns a value. The value goes into the
			// reply after the no-exception marker, where the proxy reads it after readException.
			int result = this.onWarning(errorCode);
			reply.writeNoException();
			reply.writeInt(result);
			return true;
		case TRANSACTION_onXcloudError:
			data.enforceInterface(DESCRIPTOR);
			errorCode = data.readInt();
			this.onXcloudError(errorCode);
			reply.writeNoException();
			return true;
		case INTERFACE_TRANSACTION:
			reply.writeString(DESCRIPTOR);
			return true;
		}
		// Codes not listed above fall through to the default Binder handling.
		return super.onTransact(code, data, reply, flags);
	}

}
