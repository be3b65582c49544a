/*
 * Holds one addCloudDownloadTask request for the plugin session. onLoad passes the stored
 * arguments to the loaded plugin together with a listener that wraps the client callback.
 * onXcloudError instead answers the client directly with a CloudDownloadResponse that holds only
 * an error code.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.CloudDownloadResponse;
import com.baidu.xcloud.pluginCloudStorage.impl.CloudStorageListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class AddCloudDownloadTask implements PluginCallback<ICloudStoragePlugin> {
    final CloudStorageStub stub;
    final AccountInfo accountInfo;
    final ICloudStorageCallback callback;
    final String sourceUrl;
    final String savePath;
    /**
     * rateLimit and timeout are passed through exactly as given; no unit or range is checked here.
     */
    final long rateLimit;
    final long timeout;
    final String callbackUrl;

    AddCloudDownloadTask(CloudStorageStub stub, AccountInfo accountInfo, String sourceUrl, String savePath, long rateLimit, long timeout, String callbackUrl, ICloudStorageCallback callback) {
        this.stub = stub;
        this.accountInfo = accountInfo;
        this.sourceUrl = sourceUrl;
        this.savePath = savePath;
        this.rateLimit = rateLimit;
        this.timeout = timeout;
        this.callbackUrl = callbackUrl;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin plugin) {
        CloudStorageService.logger.debug("addCloudDownloadTask------------");
        // The plugin's result reaches the client through CloudStorageListener, not through this
        // task.
        plugin.addCloudDownloadTask(this.accountInfo, this.sourceUrl, this.savePath, this.rateLimit, this.timeout, this.callbackUrl, new CloudStorageListener(this.callback));
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.debug("addCloudDownloadTask------------ errorCode:" + errorCode);
        CloudDownloadResponse cloudDownloadResponse = new CloudDownloadResponse();
        // Besides the error code, the response carries only the TASKIDLISTEN value copied from the
        // account, so the failure reply holds the same value the request had.
        cloudDownloadResponse.setErrorCode(errorCode);
        cloudDownloadResponse.add("TASKIDLISTEN", this.accountInfo.get("TASKIDLISTEN"));
        try {
            this.callback.onAddCloudDownloadTask(cloudDownloadResponse);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
