/*
 * Binder callback delivering a BackupModel list on success, an error code with a message, or an
 * int code via onXcloudError.
 */
package com.baidu.xcloud.pluginContactBackup;

public interface BackupListCallBack extends android.os.IInterface{
public void onSucc(java.util.List<com.baidu.xcloud.pluginContactBackup.BackupModel> result) throws android.os.RemoteException;
public void onError(int errorCode, java.lang.String error) throws android.os.RemoteException;
public void onXcloudError(int error) throws android.os.RemoteException;
}
