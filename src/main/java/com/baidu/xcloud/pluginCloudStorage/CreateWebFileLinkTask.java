/*
 * Holds one createWebFileLink request for the plugin session. onLoad hands filePath to the loaded
 * plugin with a listener around the client callback. onXcloudError builds a FileLinkResponse, the
 * same response type createFileLink uses, and delivers it through onCreateWebFileLink.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.FileLinkResponse;
import com.baidu.xcloud.pluginCloudStorage.impl.CloudStorageListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class CreateWebFileLinkTask implements PluginCallback<ICloudStoragePlugin> {
    final CloudStorageStub stub;
    final AccountInfo accountInfo;
    final ICloudStorageCallback callback;
    /**
     * A single path taken from the stub's path argument and forwarded unchanged.
     */
    final String filePath;

    CreateWebFileLinkTask(CloudStorageStub stub, AccountInfo accountInfo, String filePath, ICloudStorageCallback callback) {
        this.stub = stub;
        this.accountInfo = accountInfo;
        this.filePath = filePath;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin plugin) {
        CloudStorageService.logger.debug("createWebFileLink------------");
        plugin.createWebFileLink(this.accountInfo, this.filePath, new CloudStorageListener(this.callback));
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.debug("createWebFileLink------------ errorCode:" + errorCode);
        FileLinkResponse fileLinkResponse = new FileLinkResponse();
        // Only the error code and the account's TASKIDLISTEN value are filled in; no link data is
        // set on this path.
        fileLinkResponse.setErrorCode(errorCode);
        fileLinkResponse.add("TASKIDLISTEN", this.accountInfo.get("TASKIDLISTEN"));
        try {
            this.callback.onCreateWebFileLink(fileLinkResponse);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
