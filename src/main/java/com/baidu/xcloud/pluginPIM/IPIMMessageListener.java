/*
 * The IPIMMessageCallback events minus onXcloudError, as a plain interface with no Binder or
 * RemoteException.
 */
package com.baidu.xcloud.pluginPIM;

public interface IPIMMessageListener {
    void onCancel();

    void onEnd(int saveType, int recoverType);

    void onError(int errorType, String info);

    void onProgress(PIMProgressBean progress);

    void onStart();
}
