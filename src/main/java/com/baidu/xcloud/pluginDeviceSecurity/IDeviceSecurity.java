/*
 * Binder-facing device-security interface that DeviceSecurityPluginHost implements. Every call
 * carries the account, and calls that report back take an IDeviceSecurityCallback. initWork and
 * release take no callback.
 */
package com.baidu.xcloud.pluginDeviceSecurity;

import android.os.IInterface;

import com.baidu.xcloud.account.AccountInfo;

public interface IDeviceSecurity extends IInterface {
    void initWork(AccountInfo info);

    void startWork(AccountInfo info, IDeviceSecurityCallback callback);

    void confirmAuth(AccountInfo info, IDeviceSecurityCallback callback);

    void stopWork(AccountInfo info, IDeviceSecurityCallback callback);

    void handlePicture(AccountInfo info, IDeviceSecurityCallback callback, byte[] pictureData);

    void release(AccountInfo info);
}
