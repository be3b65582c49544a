/*
 * Holds one copyFiles request for the plugin session. onLoad gives the stored from-to list to the
 * loaded plugin with a listener that wraps the client callback. onXcloudError instead sends the
 * client a FileFromToResponse carrying only the error code and TASKIDLISTEN.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.FileFromToResponse;
import com.baidu.xcloud.pluginCloudStorage.impl.CloudStorageListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

import java.util.List;

class CopyFilesTask implements PluginCallback<ICloudStoragePlugin> {
    final CloudStorageStub stub;
    final AccountInfo accountInfo;
    /**
     * A raw List filled from the stub's List<FileFromToInfo>; the plugin receives it as is.
     */
    final List list;
    final ICloudStorageCallback callback;

    CopyFilesTask(CloudStorageStub stub, AccountInfo accountInfo, List list, ICloudStorageCallback callback) {
        this.stub = stub;
        this.accountInfo = accountInfo;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin plugin) {
        // Logs at info level, unlike the debug logging of the other tasks here.
        CloudStorageService.logger.info("copyFiles------------");
        plugin.copyFiles(this.accountInfo, this.list, new CloudStorageListener(this.callback));
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.info("copyFiles------------ errorCode:" + errorCode);
        FileFromToResponse fileFromToResponse = new FileFromToResponse();
        fileFromToResponse.setErrorCode(errorCode);
        fileFromToResponse.add("TASKIDLISTEN", this.accountInfo.get("TASKIDLISTEN"));
        try {
            this.callback.onCopyFiles(fileFromToResponse);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
