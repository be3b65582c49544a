package com.baidu.xcloud.pluginCalendarBackup;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCalendarBackup.impl.CalendarPluginImpl;
import com.baidu.xcloud.pluginCalendarBackup.impl.CalendarPlugin;
import com.baidu.xcloud.pluginManagement.PluginService;
import com.baidu.xcloud.pluginManagement.PluginSession;

class LocalCalendarBackup extends CalendarBackupStub
{
  private PluginSession<CalendarPlugin> pluginLoader;
  final CalendarBackupService service;
  
  public LocalCalendarBackup(CalendarBackupService paramCalendarBackupService, PluginService paramPluginService)
  {
    this.service = paramCalendarBackupService;
    this.pluginLoader = new PluginSession<>(paramPluginService, CalendarPluginImpl.class, "com.baidu.xcloud.calendarbackup");
  }
  
  @Override
  public void backup(AccountInfo paramAccountInfo, boolean paramBoolean, ProgressCallBack paramProgressCallBack)
  {
    this.pluginLoader.connect(paramAccountInfo, new BackupLoader(this, paramAccountInfo, paramBoolean, paramProgressCallBack));
  }
  
  @Override
  public void getBackupList(AccountInfo paramAccountInfo, BackupListCallBack paramBackupListCallBack)
  {
    this.pluginLoader.connect(paramAccountInfo, new BackupListLoader(this, paramAccountInfo, paramBackupListCallBack));
  }
  
  @Override
  public void recover(AccountInfo paramAccountInfo, String paramString, boolean paramBoolean, ProgressCallBack paramProgressCallBack)
  {
    this.pluginLoader.connect(paramAccountInfo, new RecoverLoader(this, paramAccountInfo, paramString, paramBoolean, paramProgressCallBack));
  }
  
  @Override
  public void recoverWithFilter(AccountInfo paramAccountInfo, String paramString, ProgressCallBack paramProgressCallBack)
  {
    this.pluginLoader.connect(paramAccountInfo, new RecoverWithFilterLoader(this, paramAccountInfo, paramString, paramProgressCallBack));
  }
}
