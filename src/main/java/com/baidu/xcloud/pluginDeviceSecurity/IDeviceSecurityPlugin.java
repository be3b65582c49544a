/*
 * Contract the loaded device-security plugin object must meet. The tasks cast the object from the
 * session to this type and call the method matching the client's request.
 */
package com.baidu.xcloud.pluginDeviceSecurity;

import com.baidu.xcloud.account.AccountInfo;

public interface IDeviceSecurityPlugin {
    void confirmAuth(AccountInfo info, IDeviceSecurityListener listener);

    void handlePicture(AccountInfo info, IDeviceSecurityListener listener, byte[] picdata);

    void initWork(AccountInfo info);

    void release(AccountInfo info);

    void startWork(AccountInfo info, IDeviceSecurityListener listener);

    void stopWork(AccountInfo info, IDeviceSecurityListener listener);
}
