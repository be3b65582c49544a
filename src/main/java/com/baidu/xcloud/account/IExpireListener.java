package com.baidu.xcloud.account;

/**
 * The outcome of expiring a token
 */
public interface IExpireListener {
    void onResult(boolean result);

    void onException(String message);
}
