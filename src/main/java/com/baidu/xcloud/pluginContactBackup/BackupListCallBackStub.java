/*
 * Receiving side of BackupListCallBack over Binder. asInterface returns a same-process object
 * directly or wraps a remote binder in BackupListCallBackProxy. onTransact checks the interface
 * token, reads each call's arguments and dispatches them to the abstract callbacks a subclass
 * implements.
 */
package com.baidu.xcloud.pluginContactBackup;

public abstract class BackupListCallBackStub extends android.os.Binder implements com.baidu.xcloud.pluginContactBackup.BackupListCallBack{
	
private static final java.lang.String DESCRIPTOR = "com.baidu.xcloud.pluginContactBackup.BackupListCallBack";
/**
 * Cast an IBinder object into an BackupListCallBack interface, generating
 * a proxy if needed.
 */
public static com.baidu.xcloud.pluginContactBackup.BackupListCallBack asInterface(android.os.IBinder obj) {
	if ((obj == null)) {
		return null;
	}
	android.os.IInterface iin = (android.os.IInterface) obj
			.queryLocalInterface(DESCRIPTOR);
	if (((iin != null) && (iin instanceof com.baidu.xcloud.pluginContactBackup.BackupListCallBack))) {
		return ((com.baidu.xcloud.pluginContactBackup.BackupListCallBack) iin);
	}
	return new com.baidu.xcloud.pluginContactBackup.BackupListCallBackProxy(obj);
}
@Override
public boolean onTransact(int code, android.os.Parcel data,
		android.os.Parcel reply, int flags)
		throws android.os.RemoteException {
	switch (code) {
		case INTERFACE_TRANSACTION: {
			reply.writeString(DESCRIPTOR);
			return true;
		}
		case TRANSACTION_onSucc: {
			data.enforceInterface(DESCRIPTOR);
			java.util.List<com.baidu.xcloud.pluginContactBackup.BackupModel> result;
			// createTypedArrayList rebuilds each element through BackupModel.CREATOR, so the field
			// order shared by writeToParcel and readFromParcel governs decoding.
			result = data.createTypedArrayList(BackupModel.CREATOR);
			this.onSucc(result);
			reply.writeNoException();
			// After onSucc returns, the list is written into the reply, so any changes the handler
			// made to it travel back to the caller.
			reply.writeTypedList(result);
			return true;
		}
		case TRANSACTION_onError: {
			data.enforceInterface(DESCRIPTOR);
			int errorCode;
			errorCode = data.readInt();
			java.lang.String error;
			error = data.readString();
			this.onError(errorCode, error);
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_onXcloudError: {
			data.enforceInterface(DESCRIPTOR);
			int arg = data.readInt();
			this.onXcloudError(arg);
			reply.writeNoException();
			return true;
		}
	}
	return super.onTransact(code, data, reply, flags);
}
/**
 * Codes follow declaration order from FIRST_CALL_TRANSACTION, and both ends must use the same
 * numbering.
 */
static final int TRANSACTION_onSucc = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
static final int TRANSACTION_onError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
static final int TRANSACTION_onXcloudError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
}
