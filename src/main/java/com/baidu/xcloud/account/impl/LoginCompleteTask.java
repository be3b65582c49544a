/*
 * Builds an AuthResponse from a login result and delivers it to the listener registered under
 * loginKey, on the thread AuthManager starts.
 */
package com.baidu.xcloud.account.impl;

import com.baidu.xcloud.account.AuthResponse;
import com.baidu.xcloud.account.BaiduOAuthResponse;

class LoginCompleteTask implements Runnable {
    final AuthManager manager;
    final BaiduOAuthResponse response;
    final int loginKey;

    LoginCompleteTask(AuthManager manager, BaiduOAuthResponse response, int loginKey) {
        this.manager = manager;
        this.response = response;
        this.loginKey = loginKey;
    }

    @Override
    public void run() {
        AuthResponse authResponse = new AuthResponse();

        // With a null response the listener still gets onComplete, but with an AuthResponse on
        // which no field was set.
        if (response != null) {
            authResponse.setBindType(response.getBindType());
            authResponse.setCouponed(response.isCouponed());
            authResponse.setAccessToken(response.getAccessToken());
            authResponse.setUserId(response.getUserId());
            authResponse.setUserName(response.getUserName());
            authResponse.setExpiresIn(response.getExpiresIn());
            authResponse.setRefreshToken(response.getRefreshToken());
            AuthManager.logger.verbose(authResponse.toString());
        }
        try {
            // Catching Throwable covers an absent key as well as errors thrown by the listener, so
            // the thread ends after logging.
            manager.listeners.get(loginKey).onComplete(authResponse);
        } catch (Throwable t) {
            t.printStackTrace();
            AuthManager.logger.error("Login listener onComplete invoke error. " + t.getMessage());
        }
    }
}
