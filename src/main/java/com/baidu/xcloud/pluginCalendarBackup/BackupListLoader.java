/*
 * Holds a backup-list request until the calendar plugin is loaded, then asks the plugin for the
 * account's list and sends the results to the caller's Binder callback. A PluginException becomes
 * onXcloudError on that same callback.
 */
package com.baidu.xcloud.pluginCalendarBackup;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCalendarBackup.impl.CalendarPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class BackupListLoader
  implements PluginCallback
{
  final BackupListCallBack callback;
  final AccountInfo info;
  final LocalCalendarBackup owner;
  
  BackupListLoader(LocalCalendarBackup owner, AccountInfo accountInfo, BackupListCallBack callback)
  {
    this.owner = owner;
    this.info = accountInfo;
    this.callback = callback;
  }
  
  public boolean loadBackupList(CalendarPlugin plugin)
  {
    try
    {
      plugin.getBackupList(this.info, this.callback);
      return false;
    }
    catch (PluginException e)
    {
      e.printStackTrace();
      // Forwarding the code gives the remote caller an answer even when the plugin call itself
      // fails.
      onXcloudError(e.getErrorCode());
    }
    return false;
  }
  
  @Override
  public boolean onLoad(Object plugin)
  {
    return loadBackupList((CalendarPlugin)plugin);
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
      // If the caller's process is gone, the error is only printed and then dropped.
      e.printStackTrace();
    }
  }
}
