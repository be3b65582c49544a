/*
 * Defers a setup request with a configuration Bundle until the cloud storage plugin loads, then
 * calls its setupWithConfig with a setup-specific listener; on a load failure it forwards only the
 * error code to the setup callback.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.Bundle;
import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.impl.CloudStorageSetupListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class SetupTask implements PluginCallback<ICloudStoragePlugin> {
    final CloudStorageStub stub;
    final AccountInfo accountInfo;
    final ICloudStorageSetupCallback callback;
    final Bundle setupConfig;

    SetupTask(CloudStorageStub stub, AccountInfo accountInfo, Bundle setupConfig, ICloudStorageSetupCallback callback) {
        this.stub = stub;
        this.accountInfo = accountInfo;
        this.setupConfig = setupConfig;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin plugin) {
        plugin.setupWithConfig(this.accountInfo, this.setupConfig, new CloudStorageSetupListener(this.callback));
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.error("errorCode:" + errorCode);
        try {
            // The setup callback takes the bare error code, so no response bean or TASKIDLISTEN
            // value is built here.
            this.callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
