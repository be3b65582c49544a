package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.ListInfoResponse;
import com.baidu.xcloud.pluginCloudStorage.impl.CloudStorageListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class CloudStorageService$CloudStorageStub$9 implements PluginCallback<ICloudStoragePlugin> {
    final /* synthetic */ CloudStorageService$CloudStorageStub stub;
    final /* synthetic */ AccountInfo accountInfo;
    final /* synthetic */ String path;
    final /* synthetic */ String keyword;
    final /* synthetic */ boolean recursive;
    final /* synthetic */ boolean extraFlag;
    final /* synthetic */ ICloudStorageCallback callback;

    CloudStorageService$CloudStorageStub$9(CloudStorageService$CloudStorageStub cloudStorageService$CloudStorageStub, AccountInfo accountInfo, String path, String keyword, boolean recursive, boolean extraFlag, ICloudStorageCallback iCloudStorageCallback) {
        this.stub = cloudStorageService$CloudStorageStub;
        this.accountInfo = accountInfo;
        this.path = path;
        this.keyword = keyword;
        this.recursive = recursive;
        this.extraFlag = extraFlag;
        this.callback = iCloudStorageCallback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin iCloudStoragePlugin) {
        CloudStorageService.logger.info("search------------");
        iCloudStoragePlugin.search(this.accountInfo, this.path, this.keyword, this.recursive, this.extraFlag, new CloudStorageListener(this.callback));
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.info("search------------ errorCode:" + errorCode);
        ListInfoResponse listInfoResponse = new ListInfoResponse();
        listInfoResponse.setErrorCode(errorCode);
        listInfoResponse.add("TASKIDLISTEN", this.accountInfo.get("TASKIDLISTEN"));
        try {
            this.callback.onSearch(listInfoResponse);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
