package com.baidu.xcloud.account;

/**
 * The outcome of an OAuth flow
 */
public interface OAuthListener {
    void onCancel();

    void onComplete(BaiduOAuthResponse response);

    void onException(String message);
}
