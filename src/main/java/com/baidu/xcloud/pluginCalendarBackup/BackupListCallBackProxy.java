package com.baidu.xcloud.pluginCalendarBackup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

class BackupListCallBackProxy
  implements BackupListCallBack
{
  private IBinder remote;

  BackupListCallBackProxy(IBinder paramIBinder)
  {
    this.remote = paramIBinder;
  }

  @Override
  public IBinder asBinder()
  {
    return this.remote;
  }

  private void transact(int paramInt, Parcel paramParcel)
    throws RemoteException
  {
    Parcel localParcel = Parcel.obtain();
    try
    {
      this.remote.transact(paramInt, paramParcel, localParcel, 0);
      localParcel.readException();
    }
    finally
    {
      localParcel.recycle();
      paramParcel.recycle();
    }
  }

  private Parcel obtain()
  {
    Parcel localParcel = Parcel.obtain();
    localParcel.writeInterfaceToken("com.baidu.xcloud.pluginCalendarBackup.BackupListCallBack");
    return localParcel;
  }

  @Override
  public void onSucc(List<BackupModel> paramList)
    throws RemoteException
  {
    Parcel localParcel = obtain();
    localParcel.writeTypedList(paramList);
    transact(1, localParcel);
  }

  @Override
  public void onError(int paramInt, String paramString)
    throws RemoteException
  {
    Parcel localParcel = obtain();
    localParcel.writeInt(paramInt);
    localParcel.writeString(paramString);
    transact(2, localParcel);
  }

  @Override
  public void onXcloudError(int paramInt)
    throws RemoteException
  {
    Parcel localParcel = obtain();
    localParcel.writeInt(paramInt);
    transact(3, localParcel);
  }
}
