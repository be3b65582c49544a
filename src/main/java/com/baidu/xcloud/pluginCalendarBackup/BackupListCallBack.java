/*
 * Binder callback for a backup list request: onSucc carries the list, onError a code and message,
 * and onXcloudError a code alone.
 */
package com.baidu.xcloud.pluginCalendarBackup;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface BackupListCallBack
  extends IInterface
{
  public void onError(int code, String message)
    throws RemoteException;
  
  public void onSucc(List<BackupModel> backupList)
    throws RemoteException;
  
  public void onXcloudError(int errorCode)
    throws RemoteException;
}
