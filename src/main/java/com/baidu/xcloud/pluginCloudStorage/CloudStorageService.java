/*
 * Android service that exposes cloud storage operations through a CloudStorageStub. The stub is
 * built on the first bind, with this service in both constructor roles, and the same stub is
 * returned for every later bind.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.content.Intent;
import android.os.IBinder;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.pluginManagement.PluginService;

public class CloudStorageService extends PluginService {
    static final Logger logger = LoggerFactory.getLogger("CloudStorageService");
    private CloudStorageStub binder;

    @Override
    public IBinder onBind(Intent intent) {
        if (binder == null) {
            binder = new CloudStorageStub(this, this);
        }
        return binder;
    }
}
