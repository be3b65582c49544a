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
  public static BackupListCallBack asInterface(IBinder paramIBinder)
  {
    if (paramIBinder == null) {
      return null;
    }
    IInterface type = paramIBinder.queryLocalInterface("com.baidu.xcloud.pluginCalendarBackup.BackupListCallBack");
    if ((type != null) && ((type instanceof BackupListCallBack))) {
      return (BackupListCallBack)type;
    }
    return new BackupListCallBackProxy(paramIBinder);
  }
  
  @Override
  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    switch (paramInt1)
    {
    default: 
      return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
    case 1598968902: 
      paramParcel2.writeString("com.baidu.xcloud.pluginCalendarBackup.BackupListCallBack");
      return true;
    case 1: 
      paramParcel1.enforceInterface("com.baidu.xcloud.pluginCalendarBackup.BackupListCallBack");
      ArrayList<BackupModel> localList = paramParcel1.createTypedArrayList(BackupModel.CREATOR);
      onSucc(localList);
      paramParcel2.writeNoException();
      paramParcel2.writeTypedList(localList);
      return true;
    case 2: 
      paramParcel1.enforceInterface("com.baidu.xcloud.pluginCalendarBackup.BackupListCallBack");
      onError(paramParcel1.readInt(), paramParcel1.readString());
      paramParcel2.writeNoException();
      return true;
    case 3: 
      paramParcel1.enforceInterface("com.baidu.xcloud.pluginCalendarBackup.BackupListCallBack");
      onXcloudError(paramParcel1.readInt());
      paramParcel2.writeNoException();
      return true;
    }
  }
}
