/*
 * Holds one createWebFileLinks request, the batch form of createWebFileLink. onLoad passes the
 * whole path list to the loaded plugin with a listener around the client callback. onXcloudError
 * answers with a single FileLinkResponse for the entire list.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.FileLinkResponse;
import com.baidu.xcloud.pluginCloudStorage.impl.CloudStorageListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

import java.util.List;

class CreateWebFileLinksTask implements PluginCallback<ICloudStoragePlugin> {
    final CloudStorageStub stub;
    final AccountInfo accountInfo;
    final ICloudStorageCallback callback;
    /**
     * A raw List filled from the stub's List<String> of paths and passed on as is, with no check
     * for null or empty.
     */
    final List fileList;

    CreateWebFileLinksTask(CloudStorageStub stub, AccountInfo accountInfo, List fileList, ICloudStorageCallback callback) {
        this.stub = stub;
        this.accountInfo = accountInfo;
        this.fileList = fileList;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin plugin) {
        CloudStorageService.logger.debug("createWebFileLinks------------");
        plugin.createWebFileLinks(this.accountInfo, this.fileList, new CloudStorageListener(this.callback));
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.debug("createWebFileLinks------------ errorCode:" + errorCode);
        FileLinkResponse fileLinkResponse = new FileLinkResponse();
        // One error code covers the whole batch, alongside the TASKIDLISTEN value copied from the
        // account.
        fileLinkResponse.setErrorCode(errorCode);
        fileLinkResponse.add("TASKIDLISTEN", this.accountInfo.get("TASKIDLISTEN"));
        try {
            // The batch reply uses onCreateWebFileLinkList rather than the single-link callback
            // method.
            this.callback.onCreateWebFileLinkList(fileLinkResponse);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
