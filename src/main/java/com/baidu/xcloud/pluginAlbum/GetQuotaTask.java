/*
 * Carries one getQuota request to the loaded plug-in. onLoad calls IAlbumManager.getQuota with the
 * saved account and the caller's callback inside an AlbumCallbackAdapter. onXcloudError reports an
 * error code to that callback directly.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAlbum.impl.AlbumCallbackAdapter;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumManager;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class GetQuotaTask implements PluginCallback {
    final AlbumService.AlbumProxyStub stub;
    final IAlbumCallback callback;
    final AccountInfo info;

    GetQuotaTask(AlbumService.AlbumProxyStub stub, AccountInfo info, IAlbumCallback callback) {
        this.stub = stub;
        this.info = info;
        this.callback = callback;
    }

    public boolean invokeGetQuota(IAlbumManager manager) {
        AlbumService.logger.debug("getQuota------------");
        manager.getQuota(info, new AlbumCallbackAdapter(callback));
        // onLoad always yields this false.
        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        return invokeGetQuota((IAlbumManager) plugin);
    }

    @Override
    public void onXcloudError(int errorCode) {
        AlbumService.logger.debug("getQuota------------ errorCode:" + errorCode);
        try {
            callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
