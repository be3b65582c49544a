/*
 * Receives a token-expiry outcome or an error message; both methods may throw RemoteException.
 */
package com.baidu.xcloud.account;

import android.os.RemoteException;

/**
 * The caller's listener of expireToken2
 */
public interface IAuthExpireListener {
    void onResult(boolean result) throws RemoteException;

    void onException(String message) throws RemoteException;
}
