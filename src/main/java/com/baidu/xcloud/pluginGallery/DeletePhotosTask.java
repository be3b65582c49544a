/*
 * Carries one photo-deletion request from the binder to the gallery API. The constructor stores
 * the account, photo list and client callback; onLoad casts the object it receives to GalleryApi
 * and calls deletePhotos with them. A PluginException from that call becomes an error code sent to
 * the same callback.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginGallery.impl.GalleryApi;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

import java.util.List;

class DeletePhotosTask implements PluginCallback {
    final PluginGalleryBinder owner;
    final AccountInfo info;
    final List photos;
    /**
     * The same callback is handed to the API and used for error reports, so the client gets both
     * on one object.
     */
    final PhotoCallback callback;

    DeletePhotosTask(PluginGalleryBinder pluginGalleryBinder, AccountInfo accountInfo, List list, PhotoCallback photoCallback) {
        this.owner = pluginGalleryBinder;
        this.info = accountInfo;
        this.photos = list;
        this.callback = photoCallback;
    }

    /**
     * Returns false whether the call succeeds or throws; a failure reaches the client only through
     * onXcloudError.
     */
    public boolean callGallery(GalleryApi galleryApi) {
        try {
            galleryApi.deletePhotos(this.info, this.photos, this.callback);
            return false;
        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
            return false;
        }
    }

    @Override
    public boolean onLoad(Object obj) {
        // An argument that is not a GalleryApi throws ClassCastException here, outside the try
        // block in callGallery.
        return callGallery((GalleryApi) obj);
    }

    @Override
    public void onXcloudError(int errorCode) {
        PluginGalleryService.logger.error("void deletePhotos  error: " + errorCode);
        // A RemoteException from the callback, such as from a dead client process, is printed and
        // swallowed, so reporting an error cannot itself throw.
        try {
            this.callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
