package com.baidu.xcloud.pluginAppBackup;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 存储路径查询回调接口
 */
public interface StorePathCallback extends IInterface {
    /**
     * 远程存储存储路径
     * @param path 存储路径
     * @param ext 异常
     * @throws RemoteException : 一个 RemoteException 表明这个客户端已经死掉了
     */
    public void onStorePathAvailable(String path, ErrorBean ext) throws RemoteException;
    /**
     *  x云项目本身的错误
     *  @param err 错误码
     *  @throws RemoteException
     */
    public void onXcloudError(int err) throws RemoteException;
}
