/*
 * Declares the message backup, recovery, cancel and cloud query operations that IPIMStub
 * unmarshals from Binder transactions and PIMServiceBinder implements; results come back through
 * the callback argument, not return values.
 */
package com.baidu.xcloud.pluginPIM;

import android.os.IInterface;

import com.baidu.xcloud.account.AccountInfo;

public interface IPIM extends IInterface {
    void cancelMessageBackup(AccountInfo info);

    void cancelMessageRecover(AccountInfo info);

    void queryCloudDeviceList(AccountInfo info, IPIMQueryDeviceListCallback callback);

    void queryCloudMessageCount(AccountInfo info, IPIMQueryMessageCountCallback callback);

    void startMessageBackup(AccountInfo info, int backupOption, int backupLimit, IPIMMessageCallback callback);

    /**
     * Besides option and limit, the recover variants take a device id, a count, or a start and end
     * time, and IPIMStub reads them from the parcel in this parameter order.
     */
    void startMessageRecover(AccountInfo info, int recoverOption, int recoverLimit, String deviceId, IPIMMessageCallback callback);

    void startMessageRecoverByCount(AccountInfo info, int recoverOption, int recoverLimit, int count, IPIMMessageCallback callback);

    void startMessageRecoverByTime(AccountInfo info, int recoverOption, int recoverLimit, long startTime, long endTime, IPIMMessageCallback callback);
}
