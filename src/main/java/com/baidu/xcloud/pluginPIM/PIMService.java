/*
 * Plugin service whose onBind gives every client the same PIMServiceBinder, created on the first
 * bind and reused after that.
 */
package com.baidu.xcloud.pluginPIM;

import android.content.Intent;
import android.os.IBinder;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.pluginManagement.PluginService;

public class PIMService extends PluginService {
    static final Logger logger = LoggerFactory.getLogger("PIMService");
    private PIMServiceBinder binder;

    @Override
    public IBinder onBind(Intent intent) {
        if (binder == null) {
            binder = new PIMServiceBinder(this, this);
        }
        return binder;
    }
}
