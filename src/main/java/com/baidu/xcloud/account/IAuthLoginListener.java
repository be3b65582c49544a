/*
 * Receives a sign-in outcome as an AuthResponse, an error message or a cancel; each method may
 * throw RemoteException.
 */
package com.baidu.xcloud.account;

import android.os.RemoteException;

/**
 * The caller's listener of startAuth
 */
public interface IAuthLoginListener {
    void onComplete(AuthResponse response) throws RemoteException;

    void onException(String message) throws RemoteException;

    void onCancel() throws RemoteException;
}
