/*
 * Binds in the background against a previous app ID. The app ID and third-party token from third
 * are combined with the access token carried by an existing BaiduOAuthResponse into an
 * ExplBindAppIdType, which AuthInBack runs off the UI thread.
 */
package com.baidu.xcloud.account.impl;

import android.content.Context;

import com.baidu.xcloud.account.BaiduOAuthResponse;
import com.baidu.xcloud.account.OAuthListener;
import com.baidu.xcloud.account.impl.listener.IAuthListener;
import com.baidu.xcloud.account.impl.model.ThirdInfo;
import com.baidu.xcloud.account.impl.style.AuthInBack;
import com.baidu.xcloud.account.impl.style.IAuthStyle;
import com.baidu.xcloud.account.impl.type.ExplBindAppIdType;
import com.baidu.xcloud.account.impl.type.IAuthType;

public class ExplBindPreAppIdOAuth extends AbsOAuthBase {
	private final BaiduOAuthResponse response;

	public ExplBindPreAppIdOAuth(Context context, ThirdInfo third, BaiduOAuthResponse response,OAuthListener oauthListener) {
		// Uses the context-only base constructor, so appId, apiKey and secretKey stay null and the
		// values from third go into the pre fields instead.
		super(context);
		preAppId = third.getAppId();
		preApiKey = third.getApiKey();
		thirdToken = third.getThirdToken();
		this.response = response;
		this.oauthListener = oauthListener;
	}
	@Override
	IAuthType createType() {
		// The access token is read from response when start() builds the type, not at
		// construction.
		return new ExplBindAppIdType(preAppId, response.getAccessToken(), thirdToken);
	}

	@Override
	IAuthStyle createStyle() {
		return new AuthInBack();
	}

	@Override
	IAuthListener createListener() {
		return null;
	}

	@Override
	boolean runInUi() {
		return false;
	}

}
