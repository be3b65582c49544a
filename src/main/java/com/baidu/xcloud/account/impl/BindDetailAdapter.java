/*
 * Converts bind details from BaiduOAuth into an AuthResponse for a caller's IBindDetailListener
 * and passes errors through unchanged. A RemoteException from the caller is logged rather than
 * thrown.
 */
package com.baidu.xcloud.account.impl;

import android.os.RemoteException;

import com.baidu.xcloud.account.AuthResponse;
import com.baidu.xcloud.account.BaiduOAuthResponse;
import com.baidu.xcloud.account.BindDetailListener;
import com.baidu.xcloud.account.IBindDetailListener;

class BindDetailAdapter implements BindDetailListener {
    final AuthManager manager;
    final IBindDetailListener listener;

    BindDetailAdapter(AuthManager manager, IBindDetailListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onBindResult(BaiduOAuthResponse response) {
        // Copies only bind type, token, expiry, user id and name; refresh token and coupon flag
        // are not set here.
        AuthResponse authResponse = new AuthResponse();
        authResponse.setBindType(response.getBindType());
        authResponse.setAccessToken(response.getAccessToken());
        authResponse.setExpiresIn(response.getExpiresIn());
        authResponse.setUserId(response.getUserId());
        authResponse.setUserName(response.getUserName());
        try {
            listener.onBindResult(authResponse);
        } catch (RemoteException e) {
            AuthManager.logger.error("query third bind detals onBindResult invoke error : " + e.getMessage());
        }
    }

    @Override
    public void onException(String msg) {
        try {
            listener.onException(msg);
        } catch (RemoteException e) {
            AuthManager.logger.error("query third bind detals onException invoke error : " + e.getMessage());
        }
    }
}
