/*
 * Builds the three collaborating parts of an explicit bind flow. The auth type is an ExplBindAuth
 * made from the api key, the third-party access token and the permission list. The style is
 * AuthViaView. The listener is an AllResInUiListener, which adds user info and bind type to the
 * token before calling the caller's listener on the UI thread. Each create method returns a new
 * object on every call.
 */
package com.baidu.xcloud.account;

import com.baidu.xcloud.account.listener.AllResInUiListener;
import com.baidu.xcloud.account.listener.IAuthListener;
import com.baidu.xcloud.account.style.AuthViaView;
import com.baidu.xcloud.account.style.IAuthStyle;
import com.baidu.xcloud.account.type.ExplBindAuth;
import com.baidu.xcloud.account.type.IAuthType;

import java.util.List;

/**
 * The explicit bind OAuth, shown in a view.
 * 
 */

class ExplBindFactory implements IAuthFactory {

    private String apiKey;
    private String thirdAccessToken;
    private List<String> permsList;
    private BaiduOAuth.OAuthListener oauthListener;

    ExplBindFactory(String apiKey, String thirdAccessToken,
            List<String> permsList, BaiduOAuth.OAuthListener l) {
        this.apiKey = apiKey;
        this.thirdAccessToken = thirdAccessToken;
        this.permsList = permsList;
        this.oauthListener = l;
    }

    @Override
    public IAuthListener createAuthListener() {
        return new AllResInUiListener(oauthListener);
    }

    @Override
    public IAuthStyle createAuthStyle() {
        return new AuthViaView();
    }

    @Override
    public IAuthType createAuthType() {
        return new ExplBindAuth(apiKey, thirdAccessToken, permsList);
    }

}
