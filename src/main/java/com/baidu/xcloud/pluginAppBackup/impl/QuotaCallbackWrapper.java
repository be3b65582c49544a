/*
 * Forwards the quota figures from startGetQuotaDetail to the caller's QuotaCallback, logging a
 * RemoteException rather than throwing it.
 */
package com.baidu.xcloud.pluginAppBackup.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAppBackup.ErrorBean;
import com.baidu.xcloud.pluginAppBackup.IQuotaCallback;
import com.baidu.xcloud.pluginAppBackup.QuotaCallback;

class QuotaCallbackWrapper implements IQuotaCallback {

    final AppBackupImpl backupImpl;
    final QuotaCallback callback;

    QuotaCallbackWrapper(AppBackupImpl backupImpl, QuotaCallback callback) {
        this.backupImpl = backupImpl;
        this.callback = callback;
    }

    @Override
    public void onQuotaAvailable(long total, long used, long remain, long advance, ErrorBean errorBean) {
        try {
            callback.onQuotaAvailable(total, used, remain, advance, errorBean);
        } catch (RemoteException e) {
            e.printStackTrace();
            backupImpl.logger.error("aidl callback onQuotaAvailable invoke error", e);
        }
    }
}
