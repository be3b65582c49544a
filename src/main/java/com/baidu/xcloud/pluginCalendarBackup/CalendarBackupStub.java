/*
 * Receiving side of ICalendarBackup. It registers itself under the interface descriptor and
 * decodes each incoming transaction into a call to backup, recover, recoverWithFilter or
 * getBackupList on the subclass, then writes an empty success reply.
 */
package com.baidu.xcloud.pluginCalendarBackup;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;

public abstract class CalendarBackupStub extends Binder
  implements ICalendarBackup
{
  public CalendarBackupStub()
  {
    // Registering the descriptor lets queryLocalInterface in the same process return this object
    // directly.
    attachInterface(this, "com.baidu.xcloud.pluginCalendarBackup.ICalendarBackup");
  }
  
  @Override
  public IBinder asBinder()
  {
    return this;
  }
  
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    AccountInfo accountInfo;
    boolean result = true;
    switch (code)
    {
    case 1: 
      data.enforceInterface("com.baidu.xcloud.pluginCalendarBackup.ICalendarBackup");
      // A leading int marks whether an AccountInfo follows: 0 means null, and any other value
      // means a parcelled account comes next.
      accountInfo = data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null;
      // Booleans travel as ints, so any nonzero value is true.
      boolean flag = data.readInt() != 0;
      backup(accountInfo, flag, ProgressCallBackStub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      break;
    case 2: 
      data.enforceInterface("com.baidu.xcloud.pluginCalendarBackup.ICalendarBackup");
      accountInfo = data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null;
      // Reads must follow the sender's write order: account, backup id, merge flag, then callback
      // binder.
      String backupId = data.readString();
      boolean mergeFlag = data.readInt() != 0;
      recover(accountInfo, backupId, mergeFlag, ProgressCallBackStub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      break;
    case 3: 
      data.enforceInterface("com.baidu.xcloud.pluginCalendarBackup.ICalendarBackup");
      accountInfo = data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null;
      // Java evaluates arguments left to right, so the filter string is read before the callback
      // binder, matching the wire order.
      recoverWithFilter(accountInfo, data.readString(), ProgressCallBackStub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      break;
    case 4: 
      data.enforceInterface("com.baidu.xcloud.pluginCalendarBackup.ICalendarBackup");
      accountInfo = data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null;
      getBackupList(accountInfo, BackupListCallBackStub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      break;
    case INTERFACE_TRANSACTION: 
      reply.writeString("com.baidu.xcloud.pluginCalendarBackup.ICalendarBackup");
      break;
    default: 
      result = super.onTransact(code, data, reply, flags);
      break;
    }
    return result;
  }
}
