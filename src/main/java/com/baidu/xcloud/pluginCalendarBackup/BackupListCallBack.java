package com.baidu.xcloud.pluginCalendarBackup;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public abstract interface BackupListCallBack
  extends IInterface
{
  public abstract void onError(int paramInt, String paramString)
    throws RemoteException;
  
  public abstract void onSucc(List<BackupModel> paramList)
    throws RemoteException;
  
  public abstract void onXcloudError(int paramInt)
    throws RemoteException;
}
