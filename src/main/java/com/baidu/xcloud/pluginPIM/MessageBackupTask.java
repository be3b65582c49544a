/*
 * Holds the arguments of one startMessageBackup request. onLoad receives an object, casts it to
 * PIMMessageApi, and passes the stored arguments and the client's callback to its
 * startMessageBackup. A PluginException becomes an onXcloudError call on that same callback.
 */
package com.baidu.xcloud.pluginPIM;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;
import com.baidu.xcloud.pluginPIM.impl.PIMMessageApi;

class MessageBackupTask implements PluginCallback {
    final int backupLimit;
    final int backupOption;
    final IPIMMessageCallback callback;
    final AccountInfo info;
    final PIMServiceBinder owner;

    MessageBackupTask(PIMServiceBinder owner, AccountInfo info, int backupOption, int backupLimit, IPIMMessageCallback callback) {
        this.owner = owner;
        this.info = info;
        this.backupOption = backupOption;
        this.backupLimit = backupLimit;
        this.callback = callback;
    }

    /**
     * Returns false on both success and failure; a PluginException's error code is sent to the
     * client instead of being rethrown.
     */
    public boolean invokeStartBackup(PIMMessageApi api) {
        try {
            api.startMessageBackup(this.info, this.backupOption, this.backupLimit, this.callback);
        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }
        return false;
    }

    @Override
    public boolean onLoad(Object obj) {
        return invokeStartBackup((PIMMessageApi) obj);
    }

    @Override
    public void onXcloudError(int errorCode) {
        // A RemoteException from the client call is printed and swallowed, so reporting the error
        // does not throw.
        try {
            this.callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
