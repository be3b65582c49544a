/*
 * Implements the calendar Binder calls by wrapping each request's arguments in a loader object and
 * handing it, with the account, to one PluginSession through connect. The loaders implement
 * PluginCallback, and their onLoad makes the actual plugin call, so results reach the caller only
 * through the callback each loader holds.
 */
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
  
  public LocalCalendarBackup(CalendarBackupService service, PluginService pluginService)
  {
    this.service = service;
    // The session is bound to CalendarPluginImpl and the given identifier string, and all four
    // operations share it.
    this.pluginLoader = new PluginSession<>(pluginService, CalendarPluginImpl.class, "com.baidu.xcloud.calendarbackup");
  }
  
  @Override
  public void backup(AccountInfo accountInfo, boolean flag, ProgressCallBack callback)
  {
    this.pluginLoader.connect(accountInfo, new BackupLoader(this, accountInfo, flag, callback));
  }
  
  @Override
  public void getBackupList(AccountInfo accountInfo, BackupListCallBack callback)
  {
    this.pluginLoader.connect(accountInfo, new BackupListLoader(this, accountInfo, callback));
  }
  
  @Override
  public void recover(AccountInfo accountInfo, String backupId, boolean mergeFlag, ProgressCallBack callback)
  {
    this.pluginLoader.connect(accountInfo, new RecoverLoader(this, accountInfo, backupId, mergeFlag, callback));
  }
  
  @Override
  public void recoverWithFilter(AccountInfo accountInfo, String filter, ProgressCallBack callback)
  {
    this.pluginLoader.connect(accountInfo, new RecoverWithFilterLoader(this, accountInfo, filter, callback));
  }
}
