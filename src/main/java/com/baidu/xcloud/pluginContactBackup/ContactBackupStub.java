/*
 * Server-side Binder for the contact backup interface: it decodes incoming transactions and
 * dispatches each one to the matching abstract IContactBackup method that a subclass implements.
 * Each request parcel starts with the interface token. Nullable parcelables follow as a 0/1 flag
 * plus the object, then callback binders wrapped through the callback stubs' asInterface, then
 * plain values. The reading order in each case must match the order the calling side writes, and
 * both sides must agree on the transaction numbering.
 */
package com.baidu.xcloud.pluginContactBackup;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;

/**
 * 备份恢复联系人的服务的Stub
 */
public abstract class ContactBackupStub extends Binder implements IContactBackup{
	/**
	 * Interface token; enforceInterface rejects any parcel written under a different token, and an
	 * INTERFACE_TRANSACTION query is answered with it.
	 */
	private static final String DESCRIPTOR = "com.baidu.xcloud.pluginContactBackup.IContactBackup";
	/**
	 * Codes run from FIRST_CALL_TRANSACTION + 0 for backup to + 8 for deleteBackup. Renumbering
	 * them breaks any caller built against the current numbers.
	 */
	static final int TRANSACTION_backup = IBinder.FIRST_CALL_TRANSACTION + 0;
	static final int TRANSACTION_cancelBackup = IBinder.FIRST_CALL_TRANSACTION + 1;
	static final int TRANSACTION_recoverWithOverride = IBinder.FIRST_CALL_TRANSACTION + 2; 
	static final int TRANSACTION_recoverWithoutOverride = IBinder.FIRST_CALL_TRANSACTION + 3;
	static final int TRANSACTION_recoverWithFilter = IBinder.FIRST_CALL_TRANSACTION + 4;
	static final int TRANSACTION_canRecover = IBinder.FIRST_CALL_TRANSACTION + 5;
	static final int TRANSACTION_getBackupList = IBinder.FIRST_CALL_TRANSACTION + 6;
	static final int TRANSACTION_getBackupDeviceList = IBinder.FIRST_CALL_TRANSACTION + 7;
	static final int TRANSACTION_deleteBackup = IBinder.FIRST_CALL_TRANSACTION + 8;
	/**
	 * Registering this object under DESCRIPTOR lets queryLocalInterface return it directly to
	 * callers in the same process, so they skip parcel marshalling.
	 */
	public ContactBackupStub(){
		this.attachInterface(this, DESCRIPTOR);
	}
	
	@Override
	public IBinder asBinder() {
		return (IBinder)this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		// These locals are shared by all cases of the switch and reset to null before each use.
		AccountInfo accountinfo;
		BackupModel backupmodel;
		ProgressCallBack progresscallback;
		switch(code){
		case TRANSACTION_backup:
			data.enforceInterface(DESCRIPTOR);
			accountinfo = null;
			// A leading int of 0 means the caller passed a null account, so accountinfo stays
			// null; any non-zero value means a parcelled AccountInfo follows.
			if(0 != data.readInt()){
				accountinfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			// A null binder becomes a null callback, and a binder from another process is wrapped
			// in a ProgressCallBackProxy.
			progresscallback = ProgressCallBackStub.asInterface(data.readStrongBinder());
			this.backup(accountinfo, progresscallback);
			reply.writeNoException();
			return true;
		case TRANSACTION_cancelBackup:
			data.enforceInterface(DESCRIPTOR);
			accountinfo = null;
			if(0 != data.readInt()){
				accountinfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			this.cancelBackup(accountinfo);
			reply.writeNoException();
			return true;
		case TRANSACTION_recoverWithOverride:
			data.enforceInterface(DESCRIPTOR);
			accountinfo = null;
			if(0 != data.readInt()){
				accountinfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			backupmodel = null;
			if(0 != data.readInt()){
				backupmodel = BackupModel.CREATOR.createFromParcel(data);
			}
			progresscallback = ProgressCallBackStub.asInterface(data.readStrongBinder());
			this.recoverWithOverride(accountinfo, backupmodel, progresscallback);
			reply.writeNoException();
			// After the call, the backup model is written back with flag 1 and
			// PARCELABLE_WRITE_RETURN_VALUE, so the caller can read any changes the implementation
			// made; a null model is sent as 0 only.
			if(null != backupmodel){
				reply.writeInt(1);
				backupmodel.writeToParcel(reply, 1);
			}else{
				reply.writeInt(0);
			}
			return true;
		case TRANSACTION_recoverWithoutOverride:
			data.enforceInterface(DESCRIPTOR);
			accountinfo = null;
			if(0 != data.readInt()){
				accountinfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			backupmodel = null;
			if(0 != data.readInt()){
				backupmodel = BackupModel.CREATOR.createFromParcel(data);
			}
			progresscallback = ProgressCallBackStub.asInterface(data.readStrongBinder());
			this.recoverWithoutOverride(accountinfo, backupmodel, progresscallback);
			reply.writeNoException();
			if(null != backupmodel){
				reply.writeInt(1);
				backupmodel.writeToParcel(reply, 1);
			}else{
				reply.writeInt(0);
			}
			return true;
		case TRANSACTION_recoverWithFilter:
			data.enforceInterface(DESCRIPTOR);
			accountinfo = null;
			if(0 != data.readInt()){
				accountinfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			backupmodel = null;
			if(0 != data.readInt()){
				backupmodel = BackupModel.CREATOR.createFromParcel(data);
			}
			progresscallback = ProgressCallBackStub.asInterface(data.readStrongBinder());
			this.recoverWithFilter(accountinfo, backupmodel, progresscallback);
			reply.writeNoException();
			if(null != backupmodel){
				reply.writeInt(1);
				backupmodel.writeToParcel(reply, 1);
			}else{
				reply.writeInt(0);
			}
			return true;
		case TRANSACTION_canRecover:
			data.enforceInterface(DESCRIPTOR);
			accountinfo = null;
			if(0 != data.readInt()){
				accountinfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			this.canRecover(accountinfo);
			reply.writeNoException();
			return true;
		case TRANSACTION_getBackupList:
			data.enforceInterface(DESCRIPTOR);
			accountinfo = null;
			if(0 != data.readInt()){
				accountinfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			BackupListCallBack backupcallback = BackupListCallBackStub.asInterface(data.readStrongBinder());
			// The device string is read after the callback binder, matching the argument order of
			// getBackupList.
			String devicestr = data.readString();
			this.getBackupList(accountinfo, backupcallback, devicestr);
			reply.writeNoException();
			return true;
		case TRANSACTION_getBackupDeviceList:
			data.enforceInterface(DESCRIPTOR);
			accountinfo = null;
			if(0 != data.readInt()){
				accountinfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			DeviceListCallBack devicecallback = DeviceListCallBackStub.asInterface(data.readStrongBinder());
			this.getBackupDeviceList(accountinfo, devicecallback);
			reply.writeNoException();
			return true;
		case TRANSACTION_deleteBackup:
			data.enforceInterface(DESCRIPTOR);
			accountinfo = null;
			if(0 != data.readInt()){
				accountinfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			// The names array is written back into the reply after deleteBackup returns, so the
			// caller receives the array contents as they stand after the call.
			String[] backupNames = data.createStringArray();
			BackupDeleteCallBack backupDeleteCallBack = BackupDeleteCallBackStub.asInterface(data.readStrongBinder());
			this.deleteBackup(accountinfo, backupNames, backupDeleteCallBack);
			reply.writeNoException();
			reply.writeStringArray(backupNames);
			return true;
		// Answers the framework's descriptor query without checking an interface token.
		case INTERFACE_TRANSACTION:
			reply.writeString(DESCRIPTOR);
			return true;
		}
		// Codes not listed above fall through to the default Binder handling.
		return super.onTransact(code, data, reply, flags);
	}

}
