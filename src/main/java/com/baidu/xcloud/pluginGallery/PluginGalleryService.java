/*
 * Serves gallery clients through one binder: the first onBind builds a PluginGalleryBinder,
 * passing this service as both arguments, and every later bind on this instance returns that same
 * object.
 */
package com.baidu.xcloud.pluginGallery;

import android.content.Intent;
import android.os.IBinder;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.pluginManagement.PluginService;

public class PluginGalleryService extends PluginService {
    static final Logger logger = LoggerFactory.getLogger("PluginGalleryService");
    private PluginGalleryBinder binder;

    @Override
    public IBinder onBind(Intent intent) {
        if (binder == null) {
            binder = new PluginGalleryBinder(this, this);
        }
        return binder;
    }
}
