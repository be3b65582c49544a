/*
 * Carries one user-info request from the binder to the gallery API. The constructor stores the
 * account and a UserCallback; onLoad casts the object it receives to GalleryApi and calls
 * getUserInfo with them. A PluginException thrown there is logged and its error code sent to the
 * same callback.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginGallery.impl.GalleryApi;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class GetUserInfoTask implements PluginCallback {
    final PluginGalleryBinder owner;
    final AccountInfo info;
    /**
     * Passed to the API and also used for error reports, so the client hears about failures on the
     * same object.
     */
    final UserCallback callback;

    GetUserInfoTask(PluginGalleryBinder pluginGalleryBinder, AccountInfo accountInfo, UserCallback userCallback) {
        this.owner = pluginGalleryBinder;
        this.info = accountInfo;
        this.callback = userCallback;
    }

    /**
     * Returns false whether or not the call throws; failure shows up only as an error code on the
     * callback.
     */
    public boolean callGallery(GalleryApi galleryApi) {
        try {
            galleryApi.getUserInfo(this.info, this.callback);
            return false;
        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
            return false;
        }
    }

    @Override
    public boolean onLoad(Object obj) {
        // A non-GalleryApi argument throws ClassCastException here, outside callGallery's try
        // block.
        return callGallery((GalleryApi) obj);
    }

    @Override
    public void onXcloudError(int errorCode) {
        PluginGalleryService.logger.error("void getUserInfo  error: " + errorCode);
        // A RemoteException from the client callback is printed and dropped, so error reporting
        // cannot throw.
        try {
            this.callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
