/*
 * Explicit bind shown as a page, like ExplBindOAuth, except that NewExplBindType also receives the
 * app ID. The type runs through AuthViaView on the UI thread, and results pass through
 * GetUserInfoListener and then ConvertResListener to the caller.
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
import com.baidu.xcloud.account.impl.type.IAuthType;
import com.baidu.xcloud.account.impl.type.NewExplBindType;

import java.util.List;

class NewExplBindOAuth extends AbsOAuthBase {
	NewExplBindOAuth(Context context, ThirdInfo third,
			List<String> permsList, OAuthListener oauthListener) {
		super(context, third);
		this.permsList = permsList;
		this.oauthListener = oauthListener;
	}

	@Override
	IAuthType createType() {
		// The type gets apiKey, appId, thirdToken and permsList, while secretKey is set from third
		// but not used here.
		return new NewExplBindType(apiKey, appId, thirdToken, permsList);
	}

	@Override
	IAuthStyle createStyle() {
		return new AuthViaView();
	}

	@Override
	IAuthListener createListener() {
		ConvertResListener convertListener = new ConvertResListener(oauthListener);
		// The chain is two deep: the user-info listener outermost, with the converter around the
		// caller's listener.
		return new GetUserInfoListener(convertListener);
	}

	@Override
	boolean runInUi() {
		// Posted to the main-looper handler so AuthViaView runs on the UI thread.
		return true;
	}


}
