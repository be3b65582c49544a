/*
 * Adapts the internal bundle-based callback to the public OAuthListener. Cancel and error calls
 * pass straight through, and a completed bundle is copied field by field into a
 * BaiduOAuthResponse. When no OAuthListener was given, every callback is dropped without effect.
 */
package com.baidu.xcloud.account.impl.listener;

import android.os.Bundle;

import com.baidu.xcloud.account.BaiduOAuthResponse;
import com.baidu.xcloud.account.OAuthListener;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;

public class ConvertResListener implements IAuthListener {
    private OAuthListener oauthListener;

    private IAccountLogger mLogger = AccountLoggerFactory.getLogger(ConvertResListener.class.getSimpleName());

    public ConvertResListener(OAuthListener listener) {
        this.oauthListener = listener;
    }

    @Override
    public void onCancel() {
        if (this.oauthListener != null) {
            this.oauthListener.onCancel();
        }
    }

    @Override
    public void onComplete(Bundle values) {
        if (this.oauthListener != null) {
            if (values != null) {
                // Missing string keys give null fields, and a missing bindtype_code gives 0, the
                // Bundle default for getInt. The keys read here are the same ones the token and
                // user-info listeners write.
                BaiduOAuthResponse response = new BaiduOAuthResponse();
                response.setAccessToken(values.getString("access_token"));
                response.setExpiresIn(values.getString("expires_in"));
                response.setUserId(values.getString("userid"));
                response.setUserName(values.getString("username"));
                response.setBindType(values.getInt("bindtype_code"));
                response.setRefreshToken(values.getString("refresh_token"));
                this.oauthListener.onComplete(response);
            } else {
                mLogger.e("fail to convert data from bundle to oauth response.");
                // A null bundle still ends in onComplete, with a null response rather than
                // onException, so receivers must null-check the response.
                this.oauthListener.onComplete(null);
            }
        }
    }

    @Override
    public void onException(String message) {
        if (this.oauthListener != null) {
            this.oauthListener.onException(message);
        }
    }

}
