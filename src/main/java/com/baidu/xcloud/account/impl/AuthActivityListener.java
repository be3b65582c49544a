/*
 * Relays the outcome of the auth screen. Each callback first posts message 1 to the activity's
 * handler so the screen finishes. It then hands the result to the shared AuthManager under the
 * activity's loginKey, and AuthManager delivers it on a new thread.
 */
package com.baidu.xcloud.account.impl;

import com.baidu.xcloud.account.BaiduOAuthResponse;
import com.baidu.xcloud.account.OAuthListener;

class AuthActivityListener implements OAuthListener {
    /**
     * The auth screen whose handler and loginKey every callback reads.
     */
    final AuthActivity activity;

    AuthActivityListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        AuthActivity.logger.info("onCancel.");
        activity.handler.sendEmptyMessage(1);

        AuthManager.getInstance().notifyCancel(activity.loginKey);
    }

    @Override
    public void onComplete(BaiduOAuthResponse response) {
        AuthActivity.logger.info("onComplete.");
        activity.handler.sendEmptyMessage(1);

        AuthManager.getInstance().notifyComplete(activity.loginKey, response);
    }

    @Override
    public void onException(String msg) {
        AuthActivity.logger.info("onException. msg=" + msg);
        activity.handler.sendEmptyMessage(1);

        AuthManager.getInstance().notifyException(activity.loginKey, msg);
    }
}
