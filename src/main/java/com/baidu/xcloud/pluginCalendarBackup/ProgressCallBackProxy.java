package com.baidu.xcloud.pluginCalendarBackup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class ProgressCallBackProxy
  implements ProgressCallBack
{
  private IBinder remote;

  ProgressCallBackProxy(IBinder paramIBinder)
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
    localParcel.writeInterfaceToken(ProgressCallBackStub.DESCRIPTOR);
    return localParcel;
  }

  @Override
  public void onStart()
    throws RemoteException
  {
    transact(1, obtain());
  }

  @Override
  public void onProgress(ProgressModel paramProgressModel)
    throws RemoteException
  {
    Parcel localParcel = obtain();
    if (paramProgressModel != null) {
      localParcel.writeInt(1);
      paramProgressModel.writeToParcel(localParcel, 0);
    } else {
      localParcel.writeInt(0);
    }
    transact(2, localParcel);
  }

  @Override
  public void onError(ErrorModel paramErrorModel)
    throws RemoteException
  {
    Parcel localParcel = obtain();
    if (paramErrorModel != null) {
      localParcel.writeInt(1);
      paramErrorModel.writeToParcel(localParcel, 0);
    } else {
      localParcel.writeInt(0);
    }
    transact(3, localParcel);
  }

  @Override
  public void onEnd()
    throws RemoteException
  {
    transact(4, obtain());
  }

  @Override
  public void onXcloudError(int paramInt)
    throws RemoteException
  {
    Parcel localParcel = obtain();
    localParcel.writeInt(paramInt);
    transact(5, localParcel);
  }
}
