/*
 * Server-side Binder base for the IAntiSpam service. A concrete subclass implements the
 * operations, and onTransact unpacks each of the 26 transaction codes into one call. Every
 * numbered request starts with a presence flag and, when the flag is nonzero, a parcelled
 * AccountInfo. Most requests then carry operation arguments and a callback binder. Results flow
 * back through that callback's own stub, not through the reply parcel, which here only carries the
 * no-exception marker.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;

public abstract class IAntiSpamStub extends Binder implements IAntiSpam {
	/**
	 * Attaching this object under the descriptor lets queryLocalInterface on this binder return
	 * it, so in-process clients call it directly instead of going through a proxy.
	 */
	public IAntiSpamStub() {
		attachInterface(this, "com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Starts as null. It stays null when the sender's presence flag is 0, so implementations
		// must accept a null account.
		AccountInfo accountInfo = null;
		switch (code) {
		default:
			// Unknown codes go to Binder's default handling, which also covers system transactions
			// other than the descriptor query.
			return super.onTransact(code, data, reply, flags);
		case INTERFACE_TRANSACTION:
			reply.writeString("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			return true;
		case 1:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			// The presence flag is read first. For example, a flag of 1 makes AccountInfo.CREATOR
			// consume the next fields, while a flag of 0 leaves the account null and the next read
			// is the callback binder.
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			// The callback is read after the account. Because asInterface returns null for a null
			// binder, a sender that passed no callback produces a null argument here.
			init(accountInfo, InitCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 2:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			intiSpamSmsListener(accountInfo, SpamSmsCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 3:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			queryFirewallSmses(accountInfo, AntiSpamSmsCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 4:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			queryLast30DayOfSystemSmsMessages(accountInfo, AntiSpamSmsCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 5:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			// Wire order is flag, optional account, a long, then the callback binder. Reading
			// these out of order would misparse every later field.
			restoreSmsMessage(accountInfo, data.readLong(), AntiSpamSmsCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 6:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			deleteFirewallSmsById(accountInfo, data.readLong(), AntiSpamSmsCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 7:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			deleteFirewallSmses(accountInfo, AntiSpamSmsCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 8:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			intiSpamCallListener(accountInfo, SpamCallCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 9:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			queryStrangerCallLog(accountInfo, IAntiSpamCallCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 10:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			queryMarkedStrangercallLogs(accountInfo, IAntiSpamCallCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 11:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			// The string argument sits between the account and the callback binder. Cases 12, 22,
			// 24, 25 and 26 use the same layout with their own callback types.
			queryLocalPhoneLabelbyNumber(accountInfo, data.readString(), IAntiSpamCallCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 12:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			cancelReportedPhoneLabel(accountInfo, data.readString(), IAntiSpamCallCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 13:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			deleteAllReportedPhoneLabel(accountInfo, IAntiSpamCallCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 14:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			// Two strings are read in sequence, and the left-to-right evaluation keeps them in the
			// sender's order.
			reportPhoneLabel(accountInfo, data.readString(), data.readString(), IAntiSpamCallCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 15:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			// Setter codes 15, 17 and 19 carry a boolean encoded as an int (nonzero means true)
			// and no callback binder. The matching query codes 16, 18 and 20 return their state
			// through AntiSpamSettingCallBack instead.
			setSmartBlock(accountInfo, data.readInt() != 0);
			reply.writeNoException();
			return true;
		case 16:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			isSmartBlock(accountInfo, AntiSpamSettingCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 17:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			setBlackBlock(accountInfo, data.readInt() != 0);
			reply.writeNoException();
			return true;
		case 18:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			isBlackBlock(accountInfo, AntiSpamSettingCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 19:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			setSettingBlock(accountInfo, data.readInt() != 0);
			reply.writeNoException();
			return true;
		case 20:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			isSettingBlock(accountInfo, AntiSpamSettingCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 21:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			// Backup and recover (codes 21 and 22) report through a ProgressCallBack binder, and
			// recover also reads a string before it.
			backup(accountInfo, ProgressCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 22:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			recover(accountInfo, data.readString(), ProgressCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 23:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			// The backup list comes back asynchronously through the BackupListCallBack stub rather
			// than in the reply.
			getBackupList(accountInfo, BackupListCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 24:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			queryPersonalCloudLabel(accountInfo, data.readString(), PhoneLabelCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 25:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			queryCloudTelLabel(accountInfo, data.readString(), CloudTelCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 26:
			data.enforceInterface("com.baidu.xcloud.pluginAntiSpam.IAntiSpam");
			if (data.readInt() != 0) {
				accountInfo = AccountInfo.CREATOR.createFromParcel(data);
			}
			clearDevice(accountInfo, data.readString(), ClearDeviceCallBackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		}
	}
}
