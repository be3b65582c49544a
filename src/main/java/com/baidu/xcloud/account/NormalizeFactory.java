/*
 * Supplies the parts of the normalize flow: a NormalizeAuth built from the stored keys and tokens,
 * an AuthViaView style and an EmptyResListener. The caller's onComplete therefore gets a blank
 * response that carries none of the flow's results.
 */
package com.baidu.xcloud.account;

import com.baidu.xcloud.account.listener.EmptyResListener;
import com.baidu.xcloud.account.listener.IAuthListener;
import com.baidu.xcloud.account.style.AuthViaView;
import com.baidu.xcloud.account.style.IAuthStyle;
import com.baidu.xcloud.account.type.IAuthType;
import com.baidu.xcloud.account.type.NormalizeAuth;

/**
 * The normalize OAuth, shown in a view; completes with an empty response.
 * 
 */

class NormalizeFactory implements IAuthFactory {

    private String apiKey;
    private String appId;
    private String thirdAccessToken;
    private String accessToken;
    private String menu;
    private BaiduOAuth.OAuthListener oauthListener;

    /**
     * Callers pass accessToken before thirdAccessToken; both are Strings, so swapping them still
     * compiles but gives NormalizeAuth the wrong tokens.
     */
    NormalizeFactory(String appkey, String appId, String accessToken,
            String thirdAccessToken, String menu, BaiduOAuth.OAuthListener l) {
        this.apiKey = appkey;
        this.appId = appId;
        this.thirdAccessToken = thirdAccessToken;
        this.accessToken = accessToken;
        this.menu = menu;
        this.oauthListener = l;
    }

    @Override
    public IAuthListener createAuthListener() {
        return new EmptyResListener(oauthListener);
    }

    @Override
    public IAuthStyle createAuthStyle() {
        return new AuthViaView();
    }

    @Override
    public IAuthType createAuthType() {
        return new NormalizeAuth(apiKey, appId, accessToken, thirdAccessToken,
                menu);
    }

}
