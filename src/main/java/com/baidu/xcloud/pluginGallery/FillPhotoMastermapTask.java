/*
 * Carries one request to fill a photo's mastermap from the binder to the gallery API. The
 * constructor stores the account, photo and client callback; onLoad casts the object it receives
 * to GalleryApi and calls fillPhotoMastermap with them. A PluginException thrown there is logged
 * and its error code sent to the same callback.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginGallery.impl.GalleryApi;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class FillPhotoMastermapTask implements PluginCallback {
    final PluginGalleryBinder owner;
    final AccountInfo info;
    final Photo photo;
    /**
     * Given to the API call and also used for error reports, so failures and API callbacks arrive
     * on one client object.
     */
    final PhotoCallback callback;

    FillPhotoMastermapTask(PluginGalleryBinder pluginGalleryBinder, AccountInfo accountInfo, Photo photo, PhotoCallback photoCallback) {
        this.owner = pluginGalleryBinder;
        this.info = accountInfo;
        this.photo = photo;
        this.callback = photoCallback;
    }

    /**
     * Returns false whether or not the API call throws; errors are signalled only through
     * onXcloudError.
     */
    public boolean callGallery(GalleryApi galleryApi) {
        try {
            galleryApi.fillPhotoMastermap(this.info, this.photo, this.callback);
            return false;
        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
            return false;
        }
    }

    @Override
    public boolean onLoad(Object obj) {
        // The cast is outside callGallery's try block, so a wrong argument type throws
        // ClassCastException to the caller of onLoad.
        return callGallery((GalleryApi) obj);
    }

    @Override
    public void onXcloudError(int errorCode) {
        PluginGalleryService.logger.error("void fillPhotoMastermap  error: " + errorCode);
        // A RemoteException from the callback, such as a dead client, is printed and swallowed
        // rather than propagated.
        try {
            this.callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
