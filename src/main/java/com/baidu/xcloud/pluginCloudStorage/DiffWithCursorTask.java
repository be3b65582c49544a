/*
 * Sends a diff-with-cursor request to the cloud storage plugin. onLoad passes the account, the
 * cursor string and a CloudStorageListener wrapping the callback to the plugin. If the plugin
 * fails, onXcloudError builds a DiffResponse with just the error code and TASKIDLISTEN entry and
 * hands it to onDiffWithCursor on the same callback.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.DiffResponse;
import com.baidu.xcloud.pluginCloudStorage.impl.CloudStorageListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class DiffWithCursorTask implements PluginCallback<ICloudStoragePlugin> {
    final CloudStorageStub stub;
    final AccountInfo accountInfo;
    final ICloudStorageCallback callback;
    /**
     * Handed unchanged to plugin.diffWithCursor; this class never reads or alters it, and a null
     * cursor is forwarded as is.
     */
    final String cursor;

    DiffWithCursorTask(CloudStorageStub stub, AccountInfo accountInfo, String cursor, ICloudStorageCallback callback) {
        this.stub = stub;
        this.accountInfo = accountInfo;
        this.cursor = cursor;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin plugin) {
        CloudStorageService.logger.debug("diffWithCursor------------");
        plugin.diffWithCursor(this.accountInfo, this.cursor, new CloudStorageListener(this.callback));
        // Returns false regardless of the plugin call's outcome.
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.debug("diffWithCursor------------ errorCode:" + errorCode);
        DiffResponse diffResponse = new DiffResponse();
        diffResponse.setErrorCode(errorCode);
        diffResponse.add("TASKIDLISTEN", this.accountInfo.get("TASKIDLISTEN"));
        try {
            this.callback.onDiffWithCursor(diffResponse);
        } catch (RemoteException e) {
            // A dead or failing callback binder is only logged by printStackTrace; no retry
            // follows.
            e.printStackTrace();
        }
    }
}
