/*
 * Binder callback that delivers the rich app entries of a restore task, or an integer error code.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface OnProgressRichAppCallback extends IInterface {
    void onRichAppDetailAvailable(long progressId, List<RichProgressAppInfo> list, ErrorBean errorBean) throws RemoteException;

    void onXcloudError(int errorCode) throws RemoteException;
}
