/*
 * Maps each CalendarPlugin call onto the inherited exec, passing the operation name followed by
 * the arguments in call order. The caller's callback is wrapped in a listener adapter bound to
 * this plugin.
 */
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
  public CalendarPluginImpl(Context context, AccountInfo accountInfo, String appPackage, String sdkPackage, String entranceClass)
  {
    super(context, accountInfo, appPackage, sdkPackage, entranceClass);
  }

  @Override
  protected void onInit() {}

  @Override
  public void backup(AccountInfo accountInfo, boolean flag, ProgressCallBack callback)
    throws PluginException
  {
    // The wrapper means the listener side never sees a RemoteException, and it also tolerates a
    // null callback.
    exec("backup", accountInfo, flag, new ProgressListenerAdapter(this, callback));
  }

  @Override
  public void getBackupList(AccountInfo accountInfo, BackupListCallBack callback)
    throws PluginException
  {
    // Only this operation reports through a BackupListCallBack. The other three share
    // ProgressListenerAdapter.
    exec("getBackupList", accountInfo, new BackupListListenerAdapter(this, callback));
  }

  @Override
  public void recover(AccountInfo accountInfo, String backupId, boolean mergeFlag, ProgressCallBack callback)
    throws PluginException
  {
    exec("recover", accountInfo, backupId, mergeFlag, new ProgressListenerAdapter(this, callback));
  }

  @Override
  public void recoverWithFilter(AccountInfo accountInfo, String filter, ProgressCallBack callback)
    throws PluginException
  {
    exec("recoverWithFilter", accountInfo, filter, new ProgressListenerAdapter(this, callback));
  }
}
