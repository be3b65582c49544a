/*
 * Contact backup operations offered over Binder. All are void, so outcomes reach the caller
 * through whichever ProgressCallBack, BackupListCallBack, DeviceListCallBack or
 * BackupDeleteCallBack is passed in. cancelBackup and canRecover take no callback.
 */
package com.baidu.xcloud.pluginContactBackup;

public interface IContactBackup extends android.os.IInterface{
public void backup(com.baidu.xcloud.account.AccountInfo accountInfo, com.baidu.xcloud.pluginContactBackup.ProgressCallBack callBack) ;
public void cancelBackup(com.baidu.xcloud.account.AccountInfo accountInfo) ;
/**
 * Each recover variant takes the BackupModel of the backup to restore, plus a progress callback.
 */
public void recoverWithOverride(com.baidu.xcloud.account.AccountInfo accountInfo, com.baidu.xcloud.pluginContactBackup.BackupModel backupInfo, com.baidu.xcloud.pluginContactBackup.ProgressCallBack callBack) ;
public void recoverWithoutOverride(com.baidu.xcloud.account.AccountInfo accountInfo, com.baidu.xcloud.pluginContactBackup.BackupModel backupInfo, ProgressCallBack callBack) ;
public void recoverWithFilter(com.baidu.xcloud.account.AccountInfo accountInfo, com.baidu.xcloud.pluginContactBackup.BackupModel backupInfo, com.baidu.xcloud.pluginContactBackup.ProgressCallBack callBack) ;
/**
 * The string parameter is named deviceName here and deviceId in the binder implementation.
 */
public void getBackupList(com.baidu.xcloud.account.AccountInfo accountInfo, com.baidu.xcloud.pluginContactBackup.BackupListCallBack callBack, java.lang.String deviceName) ;
public void getBackupDeviceList(com.baidu.xcloud.account.AccountInfo accountInfo, com.baidu.xcloud.pluginContactBackup.DeviceListCallBack callBack) ;
public void deleteBackup(com.baidu.xcloud.account.AccountInfo accountInfo, java.lang.String[] backupIdArr, com.baidu.xcloud.pluginContactBackup.BackupDeleteCallBack callBack) ;
public void canRecover(com.baidu.xcloud.account.AccountInfo accountInfo) ;

}
