/*
 * Normalize shown as a page: NormalizeType gets the API key, app ID, access token, third-party
 * token and the manu value, and AuthViaView runs it on the UI thread. Results pass through an
 * access-token listener, then user info, then conversion to the caller.
 */
package com.baidu.xcloud.account.impl;

import android.content.Context;

import com.baidu.xcloud.account.OAuthListener;
import com.baidu.xcloud.account.impl.listener.ConvertResListener;
import com.baidu.xcloud.account.impl.listener.GetAccessTokenListener;
import com.baidu.xcloud.account.impl.listener.GetUserInfoListener;
import com.baidu.xcloud.account.impl.listener.IAuthListener;
import com.baidu.xcloud.account.impl.model.ThirdInfo;
import com.baidu.xcloud.account.impl.style.AuthViaView;
import com.baidu.xcloud.account.impl.style.IAuthStyle;
import com.baidu.xcloud.account.impl.type.IAuthType;
import com.baidu.xcloud.account.impl.type.NormalizeType;

class NormalizeOAuth extends AbsOAuthBase {
	NormalizeOAuth(Context context, ThirdInfo third,
			String accessToken, String manu, OAuthListener oauthListener) {
		super(context, third);
		this.accessToken = accessToken;
		this.manu = manu;
		this.oauthListener = oauthListener;
	}

	@Override
	IAuthType createType() {
		// manu is passed through unchanged from the constructor, and secretKey is not used
		// anywhere in this class.
		return new NormalizeType(apiKey, appId, accessToken, thirdToken, manu);
	}

	@Override
	IAuthStyle createStyle() {
		return new AuthViaView();
	}

	@Override
	IAuthListener createListener() {
		// There is no refresh-token step here, unlike NormalizeAppIdOAuth: the access-token
		// listener is outermost, followed by user info and then the converter around the caller's
		// listener.
		ConvertResListener convertListener = new ConvertResListener(oauthListener);
		IAuthListener getUserInfoListener = new GetUserInfoListener(convertListener);
		IAuthListener getAccessTokenListener = new GetAccessTokenListener(apiKey, thirdToken, getUserInfoListener);
		return getAccessTokenListener;
	}

	@Override
	boolean runInUi() {
		// True sends start() through the main-looper handler so the view-based style runs on the
		// UI thread.
		return true;
	}

}
