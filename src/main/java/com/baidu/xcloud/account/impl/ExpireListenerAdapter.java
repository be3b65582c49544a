/*
 * Passes token-expiry results and errors from BaiduOAuth to a caller's IAuthExpireListener. Any
 * RemoteException is logged so it does not propagate back into BaiduOAuth.
 */
package com.baidu.xcloud.account.impl;

import android.os.RemoteException;

import com.baidu.xcloud.account.IAuthExpireListener;
import com.baidu.xcloud.account.IExpireListener;

class ExpireListenerAdapter implements IExpireListener {


    final AuthManager manager;
    final IAuthExpireListener listener;

    ExpireListenerAdapter(AuthManager manager, IAuthExpireListener listener) {
        this.manager = manager;
        this.listener = listener;
    }


    @Override
    public void onException(String msg) {
        try {
            listener.onException(msg);
        } catch (RemoteException e) {
            AuthManager.logger.error("expire token onException invoke error. " + e.getMessage());
        }
    }

    @Override
    public void onResult(boolean aResult) {
        try {
            listener.onResult(aResult);
        } catch (RemoteException e) {
            AuthManager.logger.error("expire token onResult invoke error. " + e.getMessage());
        }
    }
}
