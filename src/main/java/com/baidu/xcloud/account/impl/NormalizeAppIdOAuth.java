/*
 * Normalize by app ID, run in the background. NormalizeAppIdType gets the third party's API key,
 * app ID and token together with an old and a new access token. The result passes through the same
 * chain as ExplBindXcldAppIdOAuth, from refresh token to access token to user info to conversion,
 * before it reaches the caller's OAuthListener.
 */
package com.baidu.xcloud.account.impl;

import android.content.Context;

import com.baidu.xcloud.account.OAuthListener;
import com.baidu.xcloud.account.impl.listener.ConvertResListener;
import com.baidu.xcloud.account.impl.listener.GetAccessTokenListener;
import com.baidu.xcloud.account.impl.listener.GetRefreshTokenListener;
import com.baidu.xcloud.account.impl.listener.GetUserInfoListener;
import com.baidu.xcloud.account.impl.listener.IAuthListener;
import com.baidu.xcloud.account.impl.model.ThirdInfo;
import com.baidu.xcloud.account.impl.style.AuthInBack;
import com.baidu.xcloud.account.impl.style.IAuthStyle;
import com.baidu.xcloud.account.impl.type.IAuthType;
import com.baidu.xcloud.account.impl.type.NormalizeAppIdType;

class NormalizeAppIdOAuth extends AbsOAuthBase {
	NormalizeAppIdOAuth(Context context, ThirdInfo third,
			String accessToken, String accessTokenNew, OAuthListener oauthListener) {
		super(context, third);
		this.accessToken = accessToken;
		// Both tokens come from the caller and go into the type unchanged, while the listener
		// chain uses only apiKey, secretKey and thirdToken from third.
		this.accessTokenNew = accessTokenNew;
		this.oauthListener = oauthListener;
	}
	
	@Override
	IAuthType createType() {
		return new NormalizeAppIdType(apiKey, appId, accessToken, accessTokenNew, thirdToken);
	}

	@Override
	IAuthStyle createStyle() {
		return new AuthInBack();
	}

	@Override
	IAuthListener createListener() {
		ConvertResListener convertListener = new ConvertResListener(oauthListener);
		IAuthListener getUserInfoListener = new GetUserInfoListener(convertListener);
		// Built from the inside out: the returned refresh-token listener wraps the access-token
		// listener, which wraps the user-info listener and then the converter, so the caller's
		// listener is reached last.
		IAuthListener getAccessTokenListener = new GetAccessTokenListener(apiKey, thirdToken, getUserInfoListener);
		IAuthListener getRefreshTokenListener = new GetRefreshTokenListener(apiKey, secretKey, thirdToken, getAccessTokenListener);
		return getRefreshTokenListener;
	}

	@Override
	boolean runInUi() {
		// Runs off the UI thread, and a call from the UI thread starts a new thread for the flow.
		return false;
	}

}
