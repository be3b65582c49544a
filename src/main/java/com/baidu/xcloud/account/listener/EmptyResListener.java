/*
 * Adapts auth callbacks for the normalize flow without reading any result data; cancel and error
 * pass through when the wrapped listener is non-null.
 */
package com.baidu.xcloud.account.listener;

import android.os.Bundle;

import com.baidu.xcloud.account.BaiduOAuth.BaiduOAuthResponse;
import com.baidu.xcloud.account.BaiduOAuth.OAuthListener;

/**
 * The listener is for normalize Bind OAuth.
 * 
 */

public class EmptyResListener implements IAuthListener {

    private OAuthListener oauthListener;

    public EmptyResListener(OAuthListener l) {
        oauthListener = l;
    }

    @Override
    public void onCancel() {
        if (oauthListener != null) {
            oauthListener.onCancel();
        }
    }

    @Override
    public void onComplete(Bundle values) {
        // The Bundle is ignored; the caller gets a new response on which no setter has been
        // called.
        if (oauthListener != null) {
            BaiduOAuthResponse response = new BaiduOAuthResponse();
            oauthListener.onComplete(response);
        }
    }

    @Override
    public void onException(String msg) {
        if (oauthListener != null) {
            oauthListener.onException(msg);
        }
    }

}
