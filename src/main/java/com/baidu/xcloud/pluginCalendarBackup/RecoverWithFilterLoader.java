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
  
  RecoverWithFilterLoader(LocalCalendarBackup paramLocalCalendarBackup, AccountInfo paramAccountInfo, String paramString, ProgressCallBack paramProgressCallBack)
  {
    this.owner = paramLocalCalendarBackup;
    this.info = paramAccountInfo;
    this.filter = paramString;
    this.callback = paramProgressCallBack;
  }
  
  public boolean loadRecoverWithFilter(CalendarPlugin paramCalendarPlugin)
  {
    try
    {
      paramCalendarPlugin.recoverWithFilter(this.info, this.filter, this.callback);
      return false;
    }
    catch (PluginException localPluginException)
    {
      localPluginException.printStackTrace();
      onXcloudError(localPluginException.getErrorCode());
    }
    return false;
  }
  
  @Override
  public boolean onLoad(Object paramObject)
  {
    return loadRecoverWithFilter((CalendarPlugin)paramObject);
  }
  
  @Override
  public void onXcloudError(int paramInt)
  {
    try
    {
      this.callback.onXcloudError(paramInt);
      return;
    }
    catch (RemoteException localRemoteException)
    {
      localRemoteException.printStackTrace();
    }
  }
}
