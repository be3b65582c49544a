/*
 * Holds a recover request, with its backup id and merge flag, until the calendar plugin is loaded,
 * then calls recover on the plugin with the caller's ProgressCallBack. A PluginException becomes
 * onXcloudError on that callback.
 */
package com.baidu.xcloud.pluginCalendarBackup;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCalendarBackup.impl.CalendarPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class RecoverLoader
  implements PluginCallback
{
  final String backupId;
  final ProgressCallBack callback;
  final AccountInfo info;
  final boolean mergeFlag;
  final LocalCalendarBackup owner;
  
  RecoverLoader(LocalCalendarBackup owner, AccountInfo accountInfo, String backupId, boolean mergeFlag, ProgressCallBack callback)
  {
    this.owner = owner;
    this.info = accountInfo;
    this.backupId = backupId;
    this.mergeFlag = mergeFlag;
    this.callback = callback;
  }
  
  public boolean loadRecover(CalendarPlugin plugin)
  {
    try
    {
      plugin.recover(this.info, this.backupId, this.mergeFlag, this.callback);
      return false;
    }
    catch (PluginException e)
    {
      e.printStackTrace();
      onXcloudError(e.getErrorCode());
    }
    return false;
  }
  
  @Override
  public boolean onLoad(Object plugin)
  {
    // The cast relies on the session handing over a CalendarPlugin; any other object throws
    // ClassCastException.
    return loadRecover((CalendarPlugin)plugin);
  }
  
  @Override
  public void onXcloudError(int errorCode)
  {
    try
    {
      this.callback.onXcloudError(errorCode);
      return;
    }
    catch (RemoteException e)
    {
      // A RemoteException here means the error code never reaches the caller; it is only printed.
      e.printStackTrace();
    }
  }
}
