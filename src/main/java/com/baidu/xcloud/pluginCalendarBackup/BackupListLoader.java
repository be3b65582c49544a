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
  
  BackupListLoader(LocalCalendarBackup paramLocalCalendarBackup, AccountInfo paramAccountInfo, BackupListCallBack paramBackupListCallBack)
  {
    this.owner = paramLocalCalendarBackup;
    this.info = paramAccountInfo;
    this.callback = paramBackupListCallBack;
  }
  
  public boolean loadBackupList(CalendarPlugin paramCalendarPlugin)
  {
    try
    {
      paramCalendarPlugin.getBackupList(this.info, this.callback);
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
    return loadBackupList((CalendarPlugin)paramObject);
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
