package com.baidu.xcloud.pluginCalendarBackup;

import android.os.IInterface;

import com.baidu.xcloud.account.AccountInfo;

public abstract interface ICalendarBackup
  extends IInterface
{
  public abstract void backup(AccountInfo paramAccountInfo, boolean paramBoolean, ProgressCallBack paramProgressCallBack);
  
  public abstract void getBackupList(AccountInfo paramAccountInfo, BackupListCallBack paramBackupListCallBack);
  
  public abstract void recover(AccountInfo paramAccountInfo, String paramString, boolean paramBoolean, ProgressCallBack paramProgressCallBack);
  
  public abstract void recoverWithFilter(AccountInfo paramAccountInfo, String paramString, ProgressCallBack paramProgressCallBack);
}
