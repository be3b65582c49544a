package com.baidu.xcloud.pluginCalendarBackup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ProgressCallBackStub
  extends Binder
  implements ProgressCallBack
{
  static final String DESCRIPTOR = "com.baidu.xcloud.pluginCalendarBackup.ProgressCallBack";

  public static ProgressCallBack asInterface(IBinder paramIBinder)
  {
    if (paramIBinder == null) {
      return null;
    }
    IInterface type = paramIBinder.queryLocalInterface(DESCRIPTOR);
    if ((type != null) && ((type instanceof ProgressCallBack))) {
      return (ProgressCallBack)type;
    }
    return new ProgressCallBackProxy(paramIBinder);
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
      paramParcel2.writeString(DESCRIPTOR);
      return true;
    case 1: 
      paramParcel1.enforceInterface(DESCRIPTOR);
      onStart();
      paramParcel2.writeNoException();
      return true;
    case 2: 
      paramParcel1.enforceInterface(DESCRIPTOR);
      onProgress(paramParcel1.readInt() != 0 ? ProgressModel.CREATOR.createFromParcel(paramParcel1) : null);
      paramParcel2.writeNoException();
      return true;
    case 3: 
      paramParcel1.enforceInterface(DESCRIPTOR);
      onError(paramParcel1.readInt() != 0 ? ErrorModel.CREATOR.createFromParcel(paramParcel1) : null);
      paramParcel2.writeNoException();
      return true;
    case 4: 
      paramParcel1.enforceInterface(DESCRIPTOR);
      onEnd();
      paramParcel2.writeNoException();
      return true;
    case 5: 
      paramParcel1.enforceInterface(DESCRIPTOR);
      onXcloudError(paramParcel1.readInt());
      paramParcel2.writeNoException();
      return true;
    }
  }
}
