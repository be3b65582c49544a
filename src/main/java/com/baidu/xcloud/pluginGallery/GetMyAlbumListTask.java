/*
 * Carries one paged album-list query to the gallery plugin. The stored account, withSystem flag,
 * page index, page size and AlbumCallback are passed unchanged to GalleryApi.getMyAlbumList once
 * onLoad supplies the plugin object. The AlbumCallback goes along with that call. A
 * PluginException is printed and only its code is forwarded to the callback, via onXcloudError.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginGallery.impl.GalleryApi;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class GetMyAlbumListTask implements PluginCallback {
    final AccountInfo accountInfo;
    final int pageIndex;
    final int pageSize;
    final AlbumCallback callback;
    final boolean withSystem;
    final PluginGalleryBinder manager;

    GetMyAlbumListTask(PluginGalleryBinder manager, AccountInfo accountInfo, boolean withSystem, int pageIndex, int pageSize, AlbumCallback callback) {
        this.manager = manager;
        this.accountInfo = accountInfo;
        this.withSystem = withSystem;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(Object plugin){
        return invoke((GalleryApi) plugin);
    }

    /**
     * false is returned whether or not getMyAlbumList threw.
     */
    public boolean invoke(GalleryApi api){
        try {
            api.getMyAlbumList(accountInfo, withSystem, pageIndex, pageSize, callback);
        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }
        return false;
    }

    @Override
    public void onXcloudError(int err){
        PluginGalleryService.logger.error("void getMyAlbumList  error: " + err);
        // A RemoteException from the client is printed and otherwise ignored.
        try {
            callback.onXcloudError(err);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
