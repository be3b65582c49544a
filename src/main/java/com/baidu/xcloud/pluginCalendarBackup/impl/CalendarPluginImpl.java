package com.baidu.xcloud.pluginCalendarBackup.impl;

import android.content.Context;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCalendarBackup.BackupListCallBack;
import com.baidu.xcloud.pluginCalendarBackup.ProgressCallBack;
import com.baidu.xcloud.pluginManagement.AbstractPlugin;
import com.baidu.xcloud.pluginManagement.PluginException;

public class CalendarPluginImpl extends AbstractPlugin
  implements CalendarPlugin
{
  public CalendarPluginImpl(Context paramContext, AccountInfo paramAccountInfo, String paramString1, String paramString2, String paramString3)
  {
    super(paramContext, paramAccountInfo, paramString1, paramString2, paramString3);
  }

  @Override
  protected void onInit() {}

  @Override
  public void backup(AccountInfo paramAccountInfo, boolean paramBoolean, ProgressCallBack paramProgressCallBack)
    throws PluginException
  {
    exec("backup", paramAccountInfo, paramBoolean, new ProgressListenerAdapter(this, paramProgressCallBack));
  }

  @Override
  public void getBackupList(AccountInfo paramAccountInfo, BackupListCallBack paramBackupListCallBack)
    throws PluginException
  {
    exec("getBackupList", paramAccountInfo, new BackupListListenerAdapter(this, paramBackupListCallBack));
  }

  @Override
  public void recover(AccountInfo paramAccountInfo, String paramString, boolean paramBoolean, ProgressCallBack paramProgressCallBack)
    throws PluginException
  {
    exec("recover", paramAccountInfo, paramString, paramBoolean, new ProgressListenerAdapter(this, paramProgressCallBack));
  }

  @Override
  public void recoverWithFilter(AccountInfo paramAccountInfo, String paramString, ProgressCallBack paramProgressCallBack)
    throws PluginException
  {
    exec("recoverWithFilter", paramAccountInfo, paramString, new ProgressListenerAdapter(this, paramProgressCallBack));
  }
}
