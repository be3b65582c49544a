/*
 * Holds a filtered recover request until the calendar plugin is loaded, then passes the filter
 * string unchanged to recoverWithFilter with the caller's ProgressCallBack. A PluginException
 * becomes onXcloudError on that callback.
 */
package com.baidu.xcloud.pluginCalendarBackup;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCalendarBackup.impl.CalendarPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class RecoverWithFilterLoader
  implements PluginCallback
{
  final ProgressCallBack callback;
  final AccountInfo info;
  final LocalCalendarBackup owner;
  final String filter;
  
  RecoverWithFilterLoader(LocalCalendarBackup owner, AccountInfo accountInfo, String filter, ProgressCallBack callback)
  {
    this.owner = owner;
    this.info = accountInfo;
    this.filter = filter;
    this.callback = callback;
  }
  
  public boolean loadRecoverWithFilter(CalendarPlugin plugin)
  {
    try
    {
      // Results come only through the callback; this method returns false whether the call
      // succeeds or throws.
      plugin.recoverWithFilter(this.info, this.filter, this.callback);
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
    return loadRecoverWithFilter((CalendarPlugin)plugin);
  }
  
  @Override
  public void onXcloudError(int errorCode)
  {
    try
    {
      // The error code from the PluginException is relayed as is; if delivery fails, it is only
      // printed.
      this.callback.onXcloudError(errorCode);
      return;
    }
    catch (RemoteException e)
    {
      e.printStackTrace();
    }
  }
}
