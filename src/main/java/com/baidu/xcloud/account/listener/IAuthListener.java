package com.baidu.xcloud.account.listener;

import android.os.Bundle;

/**
 * The listener for the result of an auth flow.
 * 
 *
 */
public interface IAuthListener {

    void onCancel();

    /**
     * values holds the flow's result, read by some implementations as access_token and expires_in.
     */
    void onComplete(Bundle values);

    void onException(String msg);

}
