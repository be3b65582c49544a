/*
 * Holds the arguments of one search call until the cloud storage plugin is loaded, then forwards
 * them to the plugin's search with a listener around the caller's callback; a plugin load error
 * becomes a ListInfoResponse carrying the error code, delivered through onSearch.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.ListInfoResponse;
import com.baidu.xcloud.pluginCloudStorage.impl.CloudStorageListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class SearchTask implements PluginCallback<ICloudStoragePlugin> {
    final CloudStorageStub stub;
    final AccountInfo accountInfo;
    final String path;
    final String keyword;
    /**
     * Both flags pass straight through; how they are used is decided by the plugin.
     */
    final boolean recursive;
    final boolean extraFlag;
    final ICloudStorageCallback callback;

    SearchTask(CloudStorageStub stub, AccountInfo accountInfo, String path, String keyword, boolean recursive, boolean extraFlag, ICloudStorageCallback callback) {
        this.stub = stub;
        this.accountInfo = accountInfo;
        this.path = path;
        this.keyword = keyword;
        this.recursive = recursive;
        this.extraFlag = extraFlag;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin plugin) {
        CloudStorageService.logger.info("search------------");
        // Arguments go to the plugin in constructor order: path, keyword, then the two flags.
        plugin.search(this.accountInfo, this.path, this.keyword, this.recursive, this.extraFlag, new CloudStorageListener(this.callback));
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.info("search------------ errorCode:" + errorCode);
        ListInfoResponse listInfoResponse = new ListInfoResponse();
        listInfoResponse.setErrorCode(errorCode);
        // The failure response gets only the error code and the TASKIDLISTEN value copied from the
        // account info.
        listInfoResponse.add("TASKIDLISTEN", this.accountInfo.get("TASKIDLISTEN"));
        try {
            this.callback.onSearch(listInfoResponse);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
