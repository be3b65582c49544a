package com.baidu.xcloud.pluginCalendarBackup;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface ProgressCallBack
  extends IInterface
{
  public abstract void onEnd()
    throws RemoteException;
  
  public abstract void onError(ErrorModel paramErrorModel)
    throws RemoteException;
  
  public abstract void onProgress(ProgressModel paramProgressModel)
    throws RemoteException;
  
  public abstract void onStart()
    throws RemoteException;
  
  public abstract void onXcloudError(int paramInt)
    throws RemoteException;
}
