/*
 * Supplies the parts of a generic login flow: a GenericLoginAuth built from the api key and
 * permission list, an AuthViaView style, and an AllResInUiListener wrapped around the caller's
 * listener. It differs from the explicit bind factory only in taking no third-party access token.
 * Every create call builds new objects.
 */
package com.baidu.xcloud.account;

import com.baidu.xcloud.account.listener.AllResInUiListener;
import com.baidu.xcloud.account.listener.IAuthListener;
import com.baidu.xcloud.account.style.AuthViaView;
import com.baidu.xcloud.account.style.IAuthStyle;
import com.baidu.xcloud.account.type.GenericLoginAuth;
import com.baidu.xcloud.account.type.IAuthType;

import java.util.List;

class GenericLoginFactory implements IAuthFactory {

    private String apiKey;
    private List<String> permsList;
    private BaiduOAuth.OAuthListener oauthListener;

    GenericLoginFactory(String apiKey, List<String> permsList,
            BaiduOAuth.OAuthListener l) {
        this.apiKey = apiKey;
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
        return new GenericLoginAuth(apiKey, permsList);
    }

}
