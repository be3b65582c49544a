/*
 * Calendar backup operations offered by the plugin. None of them returns a value, so results come
 * back only through the callback argument: a progress callback for backup and for both recover
 * forms, and a list callback for getBackupList.
 */
package com.baidu.xcloud.pluginCalendarBackup.impl;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCalendarBackup.BackupListCallBack;
import com.baidu.xcloud.pluginCalendarBackup.ProgressCallBack;
import com.baidu.xcloud.pluginManagement.PluginException;

public interface CalendarPlugin
{
  public void backup(AccountInfo accountInfo, boolean flag, ProgressCallBack callback)
    throws PluginException;

  public void getBackupList(AccountInfo accountInfo, BackupListCallBack callback)
    throws PluginException;

  public void recover(AccountInfo accountInfo, String backupId, boolean mergeFlag, ProgressCallBack callback)
    throws PluginException;

  public void recoverWithFilter(AccountInfo accountInfo, String filter, ProgressCallBack callback)
    throws PluginException;
}
