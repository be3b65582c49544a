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
    attachInterface(this, "com.baidu.xcloud.pluginCalendarBackup.ICalendarBackup");
  }
  
  @Override
  public IBinder asBinder()
  {
    return this;
  }
  
  @Override
  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    AccountInfo localAccountInfo;
    boolean bool1 = true;
    switch (paramInt1)
    {
    case 1: 
      paramParcel1.enforceInterface("com.baidu.xcloud.pluginCalendarBackup.ICalendarBackup");
      localAccountInfo = paramParcel1.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(paramParcel1) : null;
      boolean bool2 = paramParcel1.readInt() != 0;
      backup(localAccountInfo, bool2, ProgressCallBackStub.asInterface(paramParcel1.readStrongBinder()));
      paramParcel2.writeNoException();
      break;
    case 2: 
      paramParcel1.enforceInterface("com.baidu.xcloud.pluginCalendarBackup.ICalendarBackup");
      localAccountInfo = paramParcel1.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(paramParcel1) : null;
      String str = paramParcel1.readString();
      boolean bool3 = paramParcel1.readInt() != 0;
      recover(localAccountInfo, str, bool3, ProgressCallBackStub.asInterface(paramParcel1.readStrongBinder()));
      paramParcel2.writeNoException();
      break;
    case 3: 
      paramParcel1.enforceInterface("com.baidu.xcloud.pluginCalendarBackup.ICalendarBackup");
      localAccountInfo = paramParcel1.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(paramParcel1) : null;
      recoverWithFilter(localAccountInfo, paramParcel1.readString(), ProgressCallBackStub.asInterface(paramParcel1.readStrongBinder()));
      paramParcel2.writeNoException();
      break;
    case 4: 
      paramParcel1.enforceInterface("com.baidu.xcloud.pluginCalendarBackup.ICalendarBackup");
      localAccountInfo = paramParcel1.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(paramParcel1) : null;
      getBackupList(localAccountInfo, BackupListCallBackStub.asInterface(paramParcel1.readStrongBinder()));
      paramParcel2.writeNoException();
      break;
    case 1598968902: 
      paramParcel2.writeString("com.baidu.xcloud.pluginCalendarBackup.ICalendarBackup");
      break;
    default: 
      bool1 = super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
      break;
    }
    return bool1;
  }
}
