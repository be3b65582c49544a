/*
 * Forwards each OAuth outcome to AuthManager under a fixed loginKey, so the listener registered
 * for that request receives it on a new thread.
 */
package com.baidu.xcloud.account.impl;

import com.baidu.xcloud.account.BaiduOAuthResponse;
import com.baidu.xcloud.account.OAuthListener;

class AuthLoginCallback implements OAuthListener {
    final AuthManager manager;

    /**
     * Key issued by AuthManager when the request was registered; it selects which stored listener
     * is notified.
     */
    private int loginKey;

    public AuthLoginCallback(AuthManager manager, int loginKey) {
        this.manager = manager;
        this.loginKey = loginKey;
    }

    @Override
    public void onCancel() {
        AuthManager.logger.info("onCancel.");
        manager.notifyCancel(loginKey);
    }

    @Override
    public void onComplete(BaiduOAuthResponse baiduResponse) {
        AuthManager.logger.info("onComplete.");
        manager.notifyComplete(loginKey, baiduResponse);
    }

    @Override
    public void onException(String msg) {
        AuthManager.logger.info("onException. msg=" + msg);
        manager.notifyException(loginKey, msg);
    }
}
