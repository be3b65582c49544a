/*
 * Turns device-admin password broadcasts into one app broadcast. A failed password maps to an
 * ADMIN_DEVICE intent whose action_password extra says failed. A user-present or succeeded action
 * maps to the same intent with succeeded. Any other action is logged and then dropped.
 */
package com.baidu.xcloud.pluginDeviceSecurity.receiver;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;

public class DsAdminReceiver extends DeviceAdminReceiver {
    private static final Logger log = LoggerFactory.getLogger("DsAdminReceiver");
    public DsAdminReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A null action ends the method with nothing logged or sent.
        if (action != null) {
            log.debug("onReceive action:" + action);
            Intent sendIntent = null;
            if ("android.app.action.ACTION_PASSWORD_FAILED".equals(action)) {
                sendIntent = new Intent("com.baidu.xcloud.devicesecurity.ADMIN_DEVICE");
                sendIntent.putExtra("action_password", "android.app.action.ACTION_PASSWORD_FAILED");
            }

            // Unlocking the device is reported with the same succeeded extra as a correct
            // password, so receivers cannot tell the two apart.
            if (Intent.ACTION_USER_PRESENT.equals(action) || "android.app.action.ACTION_PASSWORD_SUCCEEDED".equals(action)) {
                sendIntent = new Intent("com.baidu.xcloud.devicesecurity.ADMIN_DEVICE");
                sendIntent.putExtra("action_password", "android.app.action.ACTION_PASSWORD_SUCCEEDED");
            }

            // Actions that match neither check leave sendIntent null, so nothing is broadcast.
            if (sendIntent != null) {
                log.debug("sendBroadcast intent:" + sendIntent);
                context.sendBroadcast(sendIntent);
            }
        }
    }
}
