/*
 * Implicit bind with no page: ImplBindType gets the API key, secret key, third-party token and
 * device ID, and AuthInBack runs it off the UI thread. The result reaches the caller through
 * GetUserInfoListener and then ConvertResListener.
 */
package com.baidu.xcloud.account.impl;

import android.content.Context;

import com.baidu.xcloud.account.OAuthListener;
import com.baidu.xcloud.account.impl.listener.ConvertResListener;
import com.baidu.xcloud.account.impl.listener.GetUserInfoListener;
import com.baidu.xcloud.account.impl.listener.IAuthListener;
import com.baidu.xcloud.account.impl.model.ThirdInfo;
import com.baidu.xcloud.account.impl.style.AuthInBack;
import com.baidu.xcloud.account.impl.style.IAuthStyle;
import com.baidu.xcloud.account.impl.type.IAuthType;
import com.baidu.xcloud.account.impl.type.ImplBindType;

class ImplBindOAuth extends AbsOAuthBase {
	ImplBindOAuth(Context context, ThirdInfo third,
			String devId, OAuthListener oauthListener) {
		super(context, third);
		// devId is taken as given, and AuthActivity fills it from the telephony service when it is
		// empty.
		this.devId = devId;
		this.oauthListener = oauthListener;
	}

	@Override
	IAuthType createType() {
		return new ImplBindType(apiKey, secretKey, thirdToken, devId);
	}

	@Override
	IAuthStyle createStyle() {
		return new AuthInBack();
	}

	@Override
	public IAuthListener createListener() {
		// The user-info listener is outermost and the converter wraps the caller's listener.
		ConvertResListener convertResListener = new ConvertResListener(oauthListener);
		return new GetUserInfoListener(convertResListener);
	}

	@Override
	boolean runInUi() {
		// False means a call from the UI thread starts a new thread, while a call from any other
		// thread runs the flow on that thread.
		return false;
	}

}
