/*
 * Holds a backup request, with its flag, until the calendar plugin is loaded, then starts the
 * backup on the plugin with the caller's ProgressCallBack. A PluginException becomes onXcloudError
 * on that callback.
 */
package com.baidu.xcloud.pluginCalendarBackup;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCalendarBackup.impl.CalendarPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class BackupLoader
  implements PluginCallback
{
  final ProgressCallBack callback;
  final boolean flag;
  final AccountInfo info;
  final LocalCalendarBackup owner;
  
  BackupLoader(LocalCalendarBackup owner, AccountInfo accountInfo, boolean flag, ProgressCallBack callback)
  {
    this.owner = owner;
    this.info = accountInfo;
    this.flag = flag;
    this.callback = callback;
  }
  
  public boolean loadBackup(CalendarPlugin plugin)
  {
    try
    {
      // The flag is passed through unchanged. Progress and results reach the caller through the
      // callback, not through the return value, which is false on both paths.
      plugin.backup(this.info, this.flag, this.callback);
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
    return loadBackup((CalendarPlugin)plugin);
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
      e.printStackTrace();
    }
  }
}
