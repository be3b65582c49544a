/*
 * Receives bind details as an AuthResponse or an error message; both methods may throw
 * RemoteException.
 */
package com.baidu.xcloud.account;

import android.os.RemoteException;

/**
 * The caller's listener of queryThirdBindDetails2
 */
public interface IBindDetailListener {
    void onBindResult(AuthResponse response) throws RemoteException;

    void onException(String message) throws RemoteException;
}
