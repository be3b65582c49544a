/*
 * Requests a token login URL from the cloud storage plugin. The constructor takes the token before
 * the redirect URL, and onLoad passes them in that same order, with a CloudStorageListener over
 * the callback, to plugin.getTokenLoginUrl. When the plugin fails, onXcloudError returns a
 * LoginUrlResponse with the error code and the account's TASKIDLISTEN entry to the callback.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.LoginUrlResponse;
import com.baidu.xcloud.pluginCloudStorage.impl.CloudStorageListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class GetTokenLoginUrlTask implements PluginCallback<ICloudStoragePlugin> {
    final CloudStorageStub stub;
    final AccountInfo accountInfo;
    final ICloudStorageCallback callback;
    final String redirectUrl;
    /**
     * Fields are declared redirectUrl then token, but the constructor and plugin call both take
     * token first; since both are Strings, a swapped argument would still compile.
     */
    final String token;

    GetTokenLoginUrlTask(CloudStorageStub stub, AccountInfo accountInfo, String token, String redirectUrl, ICloudStorageCallback callback) {
        this.stub = stub;
        this.accountInfo = accountInfo;
        this.token = token;
        this.redirectUrl = redirectUrl;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin plugin) {
        CloudStorageService.logger.debug("getTokenLoginUrl------------");
        plugin.getTokenLoginUrl(this.accountInfo, this.token, this.redirectUrl, new CloudStorageListener(this.callback));
        // Returns false independent of the plugin call.
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.debug("getTokenLoginUrl------------ errorCode:" + errorCode);
        LoginUrlResponse loginUrlResponse = new LoginUrlResponse();
        loginUrlResponse.setErrorCode(errorCode);
        // Copies the account's TASKIDLISTEN entry into the error response.
        loginUrlResponse.add("TASKIDLISTEN", this.accountInfo.get("TASKIDLISTEN"));
        try {
            this.callback.onGetTokenLoginUrl(loginUrlResponse);
        } catch (RemoteException e) {
            // Failed delivery is only printed.
            e.printStackTrace();
        }
    }
}
