/*
 * Forwards BackupListCallBack events over an IBinder: each event method writes the interface token
 * and its arguments into a parcel, then sends it under a fixed code (1 success, 2 error, 3 xcloud
 * error) that the receiving side uses to decode it.
 */
package com.baidu.xcloud.pluginCalendarBackup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

class BackupListCallBackProxy
  implements BackupListCallBack
{
  private IBinder remote;

  BackupListCallBackProxy(IBinder binder)
  {
    this.remote = binder;
  }

  @Override
  public IBinder asBinder()
  {
    return this.remote;
  }

  /**
   * The call is blocking (flags 0), and readException rethrows any exception the receiver wrote
   * into the reply. Both parcels are recycled here, so callers must not touch data afterwards.
   */
  private void transact(int code, Parcel data)
    throws RemoteException
  {
    Parcel reply = Parcel.obtain();
    try
    {
      this.remote.transact(code, data, reply, 0);
      reply.readException();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  private Parcel obtain()
  {
    Parcel data = Parcel.obtain();
    // The receiver checks this token before it reads any argument.
    data.writeInterfaceToken("com.baidu.xcloud.pluginCalendarBackup.BackupListCallBack");
    return data;
  }

  @Override
  public void onSucc(List<BackupModel> backupList)
    throws RemoteException
  {
    Parcel data = obtain();
    data.writeTypedList(backupList);
    transact(1, data);
  }

  @Override
  public void onError(int code, String message)
    throws RemoteException
  {
    Parcel data = obtain();
    // The receiver must read the int code before the message string, matching this write order.
    data.writeInt(code);
    data.writeString(message);
    transact(2, data);
  }

  @Override
  public void onXcloudError(int errorCode)
    throws RemoteException
  {
    Parcel data = obtain();
    data.writeInt(errorCode);
    transact(3, data);
  }
}
