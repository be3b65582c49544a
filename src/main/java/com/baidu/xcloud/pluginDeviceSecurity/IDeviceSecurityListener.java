/*
 * The same events as IDeviceSecurityCallback but without RemoteException, so the plugin can call
 * them directly.
 */
package com.baidu.xcloud.pluginDeviceSecurity;

import android.content.Intent;

public interface IDeviceSecurityListener {
    void onReceiveMsg(int msgId, String msg);

    String alarmAction();

    String cameraAction();

    void onReceiveAuthIntent(Intent intent);

    void onXcloudError(int errorCode);
}
