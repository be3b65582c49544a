/*
 * Supplies the parts of an implicit bind flow: an ImplBindAuth built from the api key, secret key,
 * third-party access token and device id, an AuthInBack style and an AllResListener. That listener
 * finishes on its own worker thread, so here the caller's OAuthListener receives onComplete off
 * the UI thread, unlike with the view-based factories.
 */
package com.baidu.xcloud.account;

import com.baidu.xcloud.account.listener.AllResListener;
import com.baidu.xcloud.account.listener.IAuthListener;
import com.baidu.xcloud.account.style.AuthInBack;
import com.baidu.xcloud.account.style.IAuthStyle;
import com.baidu.xcloud.account.type.IAuthType;
import com.baidu.xcloud.account.type.ImplBindAuth;

/**
 * The implicit bind OAuth, done in the background.
 * 
 */

class ImplBindFactory implements IAuthFactory {

    private String apiKey;
    private String secretKey;

    private String thirdAccessToken;
    private String devId;
    private BaiduOAuth.OAuthListener oauthListener;

    ImplBindFactory(String apiKey, String secretKey, String thirdAccessToken,
            String devId, BaiduOAuth.OAuthListener l) {
        this.apiKey = apiKey;
        this.secretKey = secretKey;
        this.thirdAccessToken = thirdAccessToken;
        this.devId = devId;
        this.oauthListener = l;
    }

    @Override
    public IAuthListener createAuthListener() {
        return new AllResListener(oauthListener);
    }

    @Override
    public IAuthStyle createAuthStyle() {
        return new AuthInBack();
    }

    @Override
    public IAuthType createAuthType() {
        return new ImplBindAuth(apiKey, secretKey, thirdAccessToken, devId);
    }
}
