package com.baidu.xcloud.pluginAppBackup;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 空间查询回调接口
 */
public interface QuotaCallback extends IInterface {
    /**
     * 回调空间大小
     * @param totalSpace 总空间
     * @param usedSpace 已用空间
     * @param leftSpace 剩余空间
     * @param downloadSpace 已下载空间
     * @param ext 错误信息
     * @throws RemoteException : 一个 RemoteException 表明这个客户端已经死掉了
     */
    void onQuotaAvailable(long totalSpace, long usedSpace, long leftSpace, long downloadSpace, ErrorBean ext) throws RemoteException;

    /**
     * x云项目本身的错误
     * @param err 错误码
     * @throws RemoteException
     */
    void onXcloudError(int err) throws RemoteException;
}
