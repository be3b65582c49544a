/*
 * Binder callback contract that receives the list of backups with an ErrorBean, or a plain integer
 * error code.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface BackupListCallback extends IInterface {
    void onBackupListAvailable(List<RichBackupInfo> backups, ErrorBean errorBean) throws RemoteException;

    void onXcloudError(int errorCode) throws RemoteException;
}
