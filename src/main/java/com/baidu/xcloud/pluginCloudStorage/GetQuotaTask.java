/*
 * Requests the account's storage quota from the cloud storage plugin. onLoad passes the account
 * and a CloudStorageListener over the callback to plugin.getQuota. If the plugin fails,
 * onXcloudError builds a QuotaResponse holding the error code and the account's TASKIDLISTEN
 * entry, then sends it to the callback's onGetQuota.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.QuotaResponse;
import com.baidu.xcloud.pluginCloudStorage.impl.CloudStorageListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class GetQuotaTask implements PluginCallback<ICloudStoragePlugin> {
    final CloudStorageStub stub;
    final AccountInfo accountInfo;
    final ICloudStorageCallback callback;

    GetQuotaTask(CloudStorageStub stub, AccountInfo accountInfo, ICloudStorageCallback callback) {
        this.stub = stub;
        this.accountInfo = accountInfo;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin plugin) {
        CloudStorageService.logger.debug("getQuota------------");
        plugin.getQuota(this.accountInfo, new CloudStorageListener(this.callback));
        // Always returns false, whatever the plugin call does.
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.debug("getQuota------------ errorCode:" + errorCode);
        QuotaResponse quotaResponse = new QuotaResponse();
        quotaResponse.setErrorCode(errorCode);
        // The error response carries the request's TASKIDLISTEN entry, copied from the account
        // info.
        quotaResponse.add("TASKIDLISTEN", this.accountInfo.get("TASKIDLISTEN"));
        try {
            this.callback.onGetQuota(quotaResponse);
        } catch (RemoteException e) {
            // RemoteException is printed and ignored.
            e.printStackTrace();
        }
    }
}
