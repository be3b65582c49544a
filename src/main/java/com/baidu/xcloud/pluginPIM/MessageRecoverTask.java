/*
 * Carries one startMessageRecover request, including the device id. onLoad casts its argument to
 * PIMMessageApi and calls startMessageRecover with the stored values and the client's callback. If
 * the api throws PluginException, the error code goes to the callback's onXcloudError.
 */
package com.baidu.xcloud.pluginPIM;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;
import com.baidu.xcloud.pluginPIM.impl.PIMMessageApi;

class MessageRecoverTask implements PluginCallback {
    final IPIMMessageCallback callback;
    final AccountInfo info;
    final String deviceId;
    final PIMServiceBinder owner;
    final int recoverLimit;
    final int recoverOption;

    MessageRecoverTask(PIMServiceBinder owner, AccountInfo info, int recoverOption, int recoverLimit, String deviceId, IPIMMessageCallback callback) {
        this.owner = owner;
        this.info = info;
        this.recoverOption = recoverOption;
        this.recoverLimit = recoverLimit;
        this.deviceId = deviceId;
        this.callback = callback;
    }

    /**
     * Always returns false, and a PluginException surfaces only as onXcloudError on the callback.
     */
    public boolean invokeStartRecover(PIMMessageApi api) {
        try {
            api.startMessageRecover(this.info, this.recoverOption, this.recoverLimit, this.deviceId, this.callback);
        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }
        return false;
    }

    @Override
    public boolean onLoad(Object obj) {
        return invokeStartRecover((PIMMessageApi) obj);
    }

    @Override
    public void onXcloudError(int errorCode) {
        try {
            // A RemoteException here is printed and dropped, so onXcloudError returns normally.
            this.callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
