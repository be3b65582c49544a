/*
 * Binder callback reporting a backup deletion: onSucc, onError with a code and message, or
 * onXcloudError with an int code.
 */
package com.baidu.xcloud.pluginContactBackup;

public interface BackupDeleteCallBack extends android.os.IInterface{
public void onSucc() throws android.os.RemoteException;
public void onError(int errorCode, java.lang.String error) throws android.os.RemoteException;
public void onXcloudError(int error) throws android.os.RemoteException;
}
