/*
 * Receiving side of BackupListCallBack: asInterface wraps a binder, and onTransact unpacks
 * incoming parcels into calls to the subclass's onSucc, onError or onXcloudError.
 */
package com.baidu.xcloud.pluginCalendarBackup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public abstract class BackupListCallBackStub
  extends Binder
  implements BackupListCallBack
{
  public static BackupListCallBack asInterface(IBinder binder)
  {
    // A null binder yields a null callback rather than a proxy.
    if (binder == null) {
      return null;
    }
    IInterface type = binder.queryLocalInterface("com.baidu.xcloud.pluginCalendarBackup.BackupListCallBack");
    // If the binder already holds a local BackupListCallBack it is used directly; otherwise a
    // proxy wraps the binder.
    if ((type != null) && ((type instanceof BackupListCallBack))) {
      return (BackupListCallBack)type;
    }
    return new BackupListCallBackProxy(binder);
  }
  
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    // Codes 1, 2 and 3 must match the codes the sending side uses for onSucc, onError and
    // onXcloudError.
    switch (code)
    {
    default: 
      return super.onTransact(code, data, reply, flags);
    case INTERFACE_TRANSACTION: 
      reply.writeString("com.baidu.xcloud.pluginCalendarBackup.BackupListCallBack");
      return true;
    case 1: 
      data.enforceInterface("com.baidu.xcloud.pluginCalendarBackup.BackupListCallBack");
      ArrayList<BackupModel> backupList = data.createTypedArrayList(BackupModel.CREATOR);
      onSucc(backupList);
      reply.writeNoException();
      // The list is written back after onSucc, so the reply carries it as the handler left it.
      reply.writeTypedList(backupList);
      return true;
    case 2: 
      data.enforceInterface("com.baidu.xcloud.pluginCalendarBackup.BackupListCallBack");
      onError(data.readInt(), data.readString());
      reply.writeNoException();
      return true;
    case 3: 
      data.enforceInterface("com.baidu.xcloud.pluginCalendarBackup.BackupListCallBack");
      onXcloudError(data.readInt());
      reply.writeNoException();
      return true;
    }
  }
}
