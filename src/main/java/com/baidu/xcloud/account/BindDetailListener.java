package com.baidu.xcloud.account;

/**
 * The bind details of a third-party token
 */
public interface BindDetailListener {
    void onBindResult(BaiduOAuthResponse response);

    void onException(String message);
}
