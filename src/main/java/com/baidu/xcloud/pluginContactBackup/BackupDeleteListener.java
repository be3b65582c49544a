package com.baidu.xcloud.pluginContactBackup;

/**
 * In-process counterpart of BackupDeleteCallBack, without RemoteException or onXcloudError.
 */
public interface BackupDeleteListener {
	public void onSucc();
	public void onError(int errorCode, String error);
}
