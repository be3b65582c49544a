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
  
  BackupLoader(LocalCalendarBackup paramLocalCalendarBackup, AccountInfo paramAccountInfo, boolean paramBoolean, ProgressCallBack paramProgressCallBack)
  {
    this.owner = paramLocalCalendarBackup;
    this.info = paramAccountInfo;
    this.flag = paramBoolean;
    this.callback = paramProgressCallBack;
  }
  
  public boolean loadBackup(CalendarPlugin paramCalendarPlugin)
  {
    try
    {
      paramCalendarPlugin.backup(this.info, this.flag, this.callback);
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
    return loadBackup((CalendarPlugin)paramObject);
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
