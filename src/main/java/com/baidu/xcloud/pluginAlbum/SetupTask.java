/*
 * Keeps the account and configuration Bundle for one album setup request until the plugin loader
 * supplies the loaded plugin. It then calls setupWithConfig on that plugin with an
 * AlbumSetupAdapter wrapping the remote setup callback. A loading failure is reported to the same
 * callback through onXcloudError instead.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.Bundle;
import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAlbum.impl.AlbumSetupAdapter;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumManager;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class SetupTask implements PluginCallback {
    final AlbumService.AlbumProxyStub stub;
    final IAlbumSetupCallback callback;
    final AccountInfo info;
    final Bundle config;

    SetupTask(AlbumService.AlbumProxyStub stub, AccountInfo info, Bundle config, IAlbumSetupCallback callback) {
        this.stub = stub;
        this.info = info;
        this.config = config;
        this.callback = callback;
    }

    /**
     * Returns false unconditionally; the setup outcome travels back only through the adapter.
     */
    public boolean invokeSetupWithConfig(IAlbumManager manager) {
        AlbumService.logger.debug("setupWithConfig------------");
        manager.setupWithConfig(info, config, new AlbumSetupAdapter(callback));
        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        return invokeSetupWithConfig((IAlbumManager) plugin);
    }

    @Override
    public void onXcloudError(int errorCode) {
        AlbumService.logger.debug("setupWithConfig------------ errorCode:" + errorCode);
        try {
            // RemoteException is printed and swallowed, because the requesting process may already
            // be gone.
            callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
