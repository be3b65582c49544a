/*
 * Binder callback for a backup or recovery run: start and end signals, ProgressModel updates, an
 * ErrorModel, or a plain error code from a failed plugin call.
 */
package com.baidu.xcloud.pluginCalendarBackup;

import android.os.IInterface;
import android.os.RemoteException;

public interface ProgressCallBack
  extends IInterface
{
  public void onEnd()
    throws RemoteException;
  
  public void onError(ErrorModel error)
    throws RemoteException;
  
  public void onProgress(ProgressModel progress)
    throws RemoteException;
  
  public void onStart()
    throws RemoteException;
  
  public void onXcloudError(int errorCode)
    throws RemoteException;
}
