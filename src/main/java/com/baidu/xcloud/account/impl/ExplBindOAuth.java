/*
 * Explicit bind shown as a page: an ExplBindType built from the API key, third-party token and
 * permission list is run by AuthViaView on the UI thread. Results reach the caller through a
 * GetUserInfoListener that wraps a ConvertResListener around the caller's OAuthListener.
 */
package com.baidu.xcloud.account.impl;

import android.content.Context;

import com.baidu.xcloud.account.OAuthListener;
import com.baidu.xcloud.account.impl.listener.ConvertResListener;
import com.baidu.xcloud.account.impl.listener.GetUserInfoListener;
import com.baidu.xcloud.account.impl.listener.IAuthListener;
import com.baidu.xcloud.account.impl.model.ThirdInfo;
import com.baidu.xcloud.account.impl.style.AuthViaView;
import com.baidu.xcloud.account.impl.style.IAuthStyle;
import com.baidu.xcloud.account.impl.type.ExplBindType;
import com.baidu.xcloud.account.impl.type.IAuthType;

import java.util.List;

class ExplBindOAuth extends AbsOAuthBase {
	ExplBindOAuth(Context context, ThirdInfo third,
			List<String> permsList, OAuthListener oauthListener) {
		super(context, third);
		this.permsList = permsList;
		this.oauthListener = oauthListener;
	}
	
	@Override
	IAuthType createType() {
		return new ExplBindType(apiKey, thirdToken, permsList);
	}
	
	@Override
	IAuthStyle createStyle() {
		return new AuthViaView();
	}

	@Override
	IAuthListener createListener() {
		// The conversion listener sits innermost around the caller's listener, and
		// GetUserInfoListener is the outer one that the style reports to.
		ConvertResListener convertResListener = new ConvertResListener(oauthListener);
		return new GetUserInfoListener(convertResListener);
	}

	@Override
	boolean runInUi() {
		// True makes start() post to the main-looper handler, so the view-based style runs on the
		// UI thread.
		return true;
	}

}
