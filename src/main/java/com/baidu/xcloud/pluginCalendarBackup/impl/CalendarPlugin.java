package com.baidu.xcloud.pluginCalendarBackup.impl;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCalendarBackup.BackupListCallBack;
import com.baidu.xcloud.pluginCalendarBackup.ProgressCallBack;
import com.baidu.xcloud.pluginManagement.PluginException;

public abstract interface CalendarPlugin
{
  public abstract void backup(AccountInfo paramAccountInfo, boolean paramBoolean, ProgressCallBack paramProgressCallBack)
    throws PluginException;

  public abstract void getBackupList(AccountInfo paramAccountInfo, BackupListCallBack paramBackupListCallBack)
    throws PluginException;

  public abstract void recover(AccountInfo paramAccountInfo, String paramString, boolean paramBoolean, ProgressCallBack paramProgressCallBack)
    throws PluginException;

  public abstract void recoverWithFilter(AccountInfo paramAccountInfo, String paramString, ProgressCallBack paramProgressCallBack)
    throws PluginException;
}
