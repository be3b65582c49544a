/*
 * Calendar backup operations exposed over Binder. Each takes the account plus a callback, returns
 * nothing, and reports results only through that callback.
 */
package com.baidu.xcloud.pluginCalendarBackup;

import android.os.IInterface;

import com.baidu.xcloud.account.AccountInfo;

public interface ICalendarBackup
  extends IInterface
{
  public void backup(AccountInfo accountInfo, boolean flag, ProgressCallBack callback);
  
  public void getBackupList(AccountInfo accountInfo, BackupListCallBack callback);
  
  public void recover(AccountInfo accountInfo, String backupId, boolean mergeFlag, ProgressCallBack callback);
  
  public void recoverWithFilter(AccountInfo accountInfo, String filter, ProgressCallBack callback);
}
