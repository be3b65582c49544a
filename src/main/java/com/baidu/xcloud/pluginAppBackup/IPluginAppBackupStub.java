/*
 * Receives incoming binder transactions for the app-backup service and turns each numbered request
 * into a call on one of the abstract service methods that a concrete subclass implements. Each
 * request parcel starts with the interface token, then a presence flag and an optional account,
 * then the call's own arguments. Most requests end with one or two callback binders, which are
 * wrapped through the matching callback stub's asInterface so the implementation can report back
 * in-process or across processes. Each handled request writes only the no-exception marker to the
 * reply, so any result has to come back through the callbacks.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import com.baidu.xcloud.account.AccountInfo;

public abstract class IPluginAppBackupStub extends Binder implements IPluginAppBackup {

	/**
	 * attachInterface binds this object to the descriptor, so queryLocalInterface on it in the
	 * same process yields this instance rather than a proxy, and in-process callers skip
	 * parceling.
	 */
	public IPluginAppBackupStub() {
		this.attachInterface(this, "com.baidu.xcloud.pluginAppBackup.IPluginAppBackup");
	}

	/**
	 * The stub is its own binder, so the object handed to other processes is this instance.
	 */
	@Override
	public IBinder asBinder() {
		return this;
	}

	/**
	 * Dispatches on the transaction code. Within each case the reads must follow exactly the order
	 * and types the sender wrote, because parcels carry no field names and one mismatch shifts
	 * every later read.
	 */
	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flag)
			throws RemoteException {
		switch(code) {
		// Answers the standard descriptor query with the same string passed to attachInterface.
		case INTERFACE_TRANSACTION: {
			reply.writeString("com.baidu.xcloud.pluginAppBackup.IPluginAppBackup");
			return true;
		}
		case 1: {
			// enforceInterface checks that the caller wrote the matching interface token first, so
			// a parcel meant for another interface is rejected before any argument is read.
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.IPluginAppBackup");
			// A leading int acts as a presence flag: zero means no account was sent and null is
			// passed on, and any other value means an AccountInfo follows in the parcel.
			AccountInfo account = (0 != data.readInt()) ? AccountInfo.CREATOR.createFromParcel(data) : null;
			IBinder binder = data.readStrongBinder();
			// asInterface returns null for a null binder, the local object if it lives in this
			// process, or a proxy otherwise.
			BackupListCallback callback = BackupListCallbackStub.asInterface(binder);
			startGetBackupList(account, callback);
			reply.writeNoException();
			return true;
		}
		case 2: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.IPluginAppBackup");
			AccountInfo account = (0 != data.readInt()) ? AccountInfo.CREATOR.createFromParcel(data) : null;
			String packageName = data.readString();
			// The boolean travels as an int, so any non-zero value reads as true.
			boolean isInBackup = (0 != data.readInt());
			startGetAppDetail(account, packageName, isInBackup, AppListCallbackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		}
		case 3: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.IPluginAppBackup");
			AccountInfo account = (0 != data.readInt()) ? AccountInfo.CREATOR.createFromParcel(data) : null;
			startGetQuotaDetail(account, QuotaCallbackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
			
		}
		case 4: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.IPluginAppBackup");
			AccountInfo account = (0 != data.readInt()) ? AccountInfo.CREATOR.createFromParcel(data) : null;
			LocalAppListCallback callback = LocalAppListCallbackStub.asInterface(data.readStrongBinder());
			getLocalApps(account, callback);
			reply.writeNoException();
			return true;
		}
		case 5: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.IPluginAppBackup");
			AccountInfo account = (0 != data.readInt()) ? AccountInfo.CREATOR.createFromParcel(data) : null;
			// Two binders are read in sequence, the md5 query service first and then the progress
			// callback, in the same order as initLocalAppsMd5's parameters.
			IIQueryAppsMd5 queryAppsMd5 = IIQueryAppsMd5Stub.asInterface(data.readStrongBinder());
			OnMd5ProgressCallback callback = OnMd5ProgressCallbackStub.asInterface(data.readStrongBinder());
			initLocalAppsMd5(account, queryAppsMd5, callback);
			reply.writeNoException();
			return true;
		}
		case 6: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.IPluginAppBackup");
			AccountInfo account = (0 != data.readInt()) ? AccountInfo.CREATOR.createFromParcel(data) : null;
			ProgressListCallback callback = ProgressListCallbackStub.asInterface(data.readStrongBinder());
			getMyProgress(account, callback);
			reply.writeNoException();
			return true;
		}
		case 7: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.IPluginAppBackup");
			AccountInfo account = (0 != data.readInt()) ? AccountInfo.CREATOR.createFromParcel(data) : null;
			// The progress uses the same presence-flag scheme as the account and must be read
			// after it.
			ProgressInfo progress = (0 != data.readInt()) ? ProgressInfo.CREATOR.createFromParcel(data) : null;
			OnProgressLocalAppCallback callback = LocalAppCallbackStub.asInterface(data.readStrongBinder());
			getBackupProgressAppDetail(account, progress, callback);
			reply.writeNoException();
			return true;
		}
		case 8: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.IPluginAppBackup");
			AccountInfo account = (0 != data.readInt()) ? AccountInfo.CREATOR.createFromParcel(data) : null;
			ProgressInfo progress = (0 != data.readInt()) ? ProgressInfo.CREATOR.createFromParcel(data) : null;
			OnProgressRichAppCallback callback = RichAppCallbackStub.asInterface(data.readStrongBinder());
			getRestoreProgressAppDetail(account, progress, callback);
			reply.writeNoException();
			return true;
		}
		case 9: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.IPluginAppBackup");
			AccountInfo account = (0 != data.readInt()) ? AccountInfo.CREATOR.createFromParcel(data) : null;
			String path = data.readString();
			StorePathCallback callback = StorePathCallbackStub.asInterface(data.readStrongBinder());
			setRestoreStorePath(account, path, callback);
			reply.writeNoException();
			return true;
		}
		case 10: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.IPluginAppBackup");
			AccountInfo account = (0 != data.readInt()) ? AccountInfo.CREATOR.createFromParcel(data) : null;
			StorePathCallback callback = StorePathCallbackStub.asInterface(data.readStrongBinder());
			getRestoreStorePath(account, callback);
			reply.writeNoException();
			return true;
		}
		case 11: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.IPluginAppBackup");
			AccountInfo account = (0 != data.readInt()) ? AccountInfo.CREATOR.createFromParcel(data) : null;
			// createTypedArrayList rebuilds the list with LocalAppInfo.CREATOR, and a list written
			// as null arrives as null rather than empty.
			List<LocalAppInfo> localApps = data.createTypedArrayList(LocalAppInfo.CREATOR);
			OnProgressCallback callback = OnProgressCallbackStub.asInterface(data.readStrongBinder());
			doBackup(account, localApps, callback);
			reply.writeNoException();
			return true;
		}
		case 12: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.IPluginAppBackup");
			AccountInfo account = (0 != data.readInt()) ? AccountInfo.CREATOR.createFromParcel(data) : null;
			// Restore takes its progress id as a string here, while pause, resume and cancel below
			// read it as a long.
			String progressId = data.readString();
			List<RichAppInfo> apps = data.createTypedArrayList(RichAppInfo.CREATOR);
			OnProgressCallback callback = OnProgressCallbackStub.asInterface(data.readStrongBinder());
			doRestore(account, progressId, apps, callback);
			reply.writeNoException();
			return true;
		}
		case 13: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.IPluginAppBackup");
			AccountInfo account = (0 != data.readInt()) ? AccountInfo.CREATOR.createFromParcel(data) : null;
			// No callback binder is read for pause, so the parcel holds only the token, the
			// account and the id.
			long progressId = data.readLong();
			doPause(account, progressId);
			reply.writeNoException();
			
			return true;
		}
		case 14: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.IPluginAppBackup");
			AccountInfo account = (0 != data.readInt()) ? AccountInfo.CREATOR.createFromParcel(data) : null;
			long progressId = data.readLong();
			OnProgressCallback callback = OnProgressCallbackStub.asInterface(data.readStrongBinder());
			doResume(account, progressId, callback);
			reply.writeNoException();
			
			return true;
		}
		case 15: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.IPluginAppBackup");
			AccountInfo account = (0 != data.readInt()) ? AccountInfo.CREATOR.createFromParcel(data) : null;
			long progressId = data.readLong();
			doCancel(account, progressId);
			reply.writeNoException();
			
			return true;
		}
		case 16: {
			data.enforceInterface("com.baidu.xcloud.pluginAppBackup.IPluginAppBackup");
			AccountInfo account = (0 != data.readInt()) ? AccountInfo.CREATOR.createFromParcel(data) : null;
			// The packages arrive as a plain string list, and createStringArrayList yields null if
			// the sender wrote a null list.
			List<String> packages = data.createStringArrayList();
			OnProgressCallback callback = OnProgressCallbackStub.asInterface(data.readStrongBinder());
			doDelete(account, packages, callback);
			reply.writeNoException();
			return true;
		}
		}
		
		// Unrecognised codes fall through to Binder's default handling.
		return super.onTransact(code, data, reply, flag);
	}

}
