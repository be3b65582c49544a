/*
 * Android service that binds clients to an AppBackupServiceStub, built with this service passed as
 * both constructor arguments.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.content.Intent;
import android.os.IBinder;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.pluginManagement.PluginService;

public class PluginAppBackupService extends PluginService {
    static final Logger logger = LoggerFactory.getLogger("PluginAppBackupService");
    private AppBackupServiceStub binder;

    @Override
    public IBinder onBind(Intent intent) {
        // The stub is created on the first bind and reused after that, so every client shares one
        // instance.
        if (binder == null) {
            binder = new AppBackupServiceStub(this, this);
        }
        return binder;
    }
}
