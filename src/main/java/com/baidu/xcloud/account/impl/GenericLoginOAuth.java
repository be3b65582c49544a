/*
 * Generic login that needs only an API key and a permission list, so appId, thirdToken and
 * secretKey stay null. The login page is shown by AuthViaView on the UI thread, and the result
 * passes through GetUserInfoListener and then ConvertResListener to the caller.
 */
package com.baidu.xcloud.account.impl;

import android.content.Context;

import com.baidu.xcloud.account.OAuthListener;
import com.baidu.xcloud.account.impl.listener.ConvertResListener;
import com.baidu.xcloud.account.impl.listener.GetUserInfoListener;
import com.baidu.xcloud.account.impl.listener.IAuthListener;
import com.baidu.xcloud.account.impl.style.AuthViaView;
import com.baidu.xcloud.account.impl.style.IAuthStyle;
import com.baidu.xcloud.account.impl.type.GenericLoginType;
import com.baidu.xcloud.account.impl.type.IAuthType;

import java.util.List;

class GenericLoginOAuth extends AbsOAuthBase {
	GenericLoginOAuth(Context context, String apiKey, List<String> permsList,
			OAuthListener oauthListener) {
		super(context);
		this.apiKey = apiKey;
		this.permsList = permsList;
		this.oauthListener = oauthListener;
	}

	@Override
	IAuthType createType() {
		return new GenericLoginType(apiKey, permsList);
	}

	@Override
	IAuthStyle createStyle() {
		return new AuthViaView();
	}

	@Override
	IAuthListener createListener() {
		// The converter wraps the caller's listener, and the returned user-info listener is the
		// one the style calls.
		ConvertResListener convertListener = new ConvertResListener(oauthListener);
		return new GetUserInfoListener(convertListener);
	}

	@Override
	boolean runInUi() {
		// True routes start() through the main-looper handler, so the page is created on the UI
		// thread.
		return true;
	}

}
