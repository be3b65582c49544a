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
  
  RecoverLoader(LocalCalendarBackup paramLocalCalendarBackup, AccountInfo paramAccountInfo, String paramString, boolean paramBoolean, ProgressCallBack paramProgressCallBack)
  {
    this.owner = paramLocalCalendarBackup;
    this.info = paramAccountInfo;
    this.backupId = paramString;
    this.mergeFlag = paramBoolean;
    this.callback = paramProgressCallBack;
  }
  
  public boolean loadRecover(CalendarPlugin paramCalendarPlugin)
  {
    try
    {
      paramCalendarPlugin.recover(this.info, this.backupId, this.mergeFlag, this.callback);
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
    return loadRecover((CalendarPlugin)paramObject);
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
