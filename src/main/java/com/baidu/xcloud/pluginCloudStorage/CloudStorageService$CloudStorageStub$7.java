package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.FileFromToResponse;
import com.baidu.xcloud.pluginCloudStorage.impl.CloudStorageListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

import java.util.List;

class CloudStorageService$CloudStorageStub$7 implements PluginCallback<ICloudStoragePlugin> {
    final /* synthetic */ CloudStorageService$CloudStorageStub stub;
    final /* synthetic */ AccountInfo accountInfo;
    final /* synthetic */ List list;
    final /* synthetic */ ICloudStorageCallback callback;

    CloudStorageService$CloudStorageStub$7(CloudStorageService$CloudStorageStub cloudStorageService$CloudStorageStub, AccountInfo accountInfo, List list, ICloudStorageCallback iCloudStorageCallback) {
        this.stub = cloudStorageService$CloudStorageStub;
        this.accountInfo = accountInfo;
        this.list = list;
        this.callback = iCloudStorageCallback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin iCloudStoragePlugin) {
        CloudStorageService.logger.info("renameFiles------------");
        iCloudStoragePlugin.renameFiles(this.accountInfo, this.list, new CloudStorageListener(this.callback));
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.info("renameFiles------------ errorCode:" + errorCode);
        FileFromToResponse fileFromToResponse = new FileFromToResponse();
        fileFromToResponse.setErrorCode(errorCode);
        fileFromToResponse.add("TASKIDLISTEN", this.accountInfo.get("TASKIDLISTEN"));
        try {
            this.callback.onRenameFiles(fileFromToResponse);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
