/*
 * Supplies the parts of the newer explicit bind flow. The auth type is a NewExplBindAuth built
 * from the api key, app id, third-party access token, permission list and menu value. The style is
 * AuthViaView, and an AllResInUiListener delivers the result to the caller on the UI thread. Each
 * create method builds a new object from the fields stored at construction.
 */
package com.baidu.xcloud.account;

import com.baidu.xcloud.account.listener.AllResInUiListener;
import com.baidu.xcloud.account.listener.IAuthListener;
import com.baidu.xcloud.account.style.AuthViaView;
import com.baidu.xcloud.account.style.IAuthStyle;
import com.baidu.xcloud.account.type.IAuthType;
import com.baidu.xcloud.account.type.NewExplBindAuth;

import java.util.List;

/**
 * The new explicit bind OAuth, shown in a view.
 * 
 */

class NewExplBindFactory implements IAuthFactory {

    private String apiKey;
    private String appId;

    private String thirdAccessToken;
    private List<String> permsList;
    private String menu;
    private BaiduOAuth.OAuthListener oauthListener;

    NewExplBindFactory(String apiKey, String appId, String thirdAccessToken,
            List<String> permsList, String g_menu, BaiduOAuth.OAuthListener l) {
        this.apiKey = apiKey;
        this.appId = appId;
        this.thirdAccessToken = thirdAccessToken;
        this.permsList = permsList;
        // The g_menu argument is kept as menu and passed on unchanged as the last argument of
        // NewExplBindAuth.
        this.menu = g_menu;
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
        return new NewExplBindAuth(apiKey, appId, thirdAccessToken, permsList,
                menu);
    }

}
