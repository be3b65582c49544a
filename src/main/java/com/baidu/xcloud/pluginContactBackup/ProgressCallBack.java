/*
 * Binder callback for contact operations: start, progress with a ProgressModel, error, cancel and
 * end notices. onWarning is the only call that returns an int to the sender, and onXcloudError
 * carries int codes.
 */
package com.baidu.xcloud.pluginContactBackup;

public interface ProgressCallBack extends android.os.IInterface{
public void onStart() throws android.os.RemoteException;
public void onEnd(boolean success, int errorCode) throws android.os.RemoteException;
public void onError(com.baidu.xcloud.pluginContactBackup.ErrorModel error) throws android.os.RemoteException;
public void onCancel(boolean success) throws android.os.RemoteException;
public void onProgress(com.baidu.xcloud.pluginContactBackup.ProgressModel pm) throws android.os.RemoteException;
public int onWarning(int warningCode) throws android.os.RemoteException;
public void onXcloudError(int error) throws android.os.RemoteException;
}
