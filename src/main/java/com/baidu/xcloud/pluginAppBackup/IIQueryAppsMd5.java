/*
 * Binder interface that returns the Md5Info held for a file path.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.IInterface;
import android.os.RemoteException;

public interface IIQueryAppsMd5 extends IInterface {
    Md5Info queryMd5Info(String filePath) throws RemoteException;
}
