/*
 * Wraps an OAuthListener so that a finished login also starts a bind request. On completion, the
 * stored pre-API key, pre-app id and third-party token go into a ThirdInfo. ExplBindPreAppIdOAuth
 * is then started with the login response, and the response is forwarded to the wrapped listener.
 * Cancel and exception calls pass straight through, and a null wrapped listener turns all
 * forwarding into a no-op.
 */
package com.baidu.xcloud.account.listener;

import com.baidu.xcloud.account.BaiduOAuthResponse;
import com.baidu.xcloud.account.OAuthListener;
import com.baidu.xcloud.account.impl.ExplBindPreAppIdOAuth;
import com.baidu.xcloud.account.impl.model.ThirdInfo;

public class ExplBindPreAppIdListener implements OAuthListener {
	private final String preApiKey;
	private final String preAppId;
	private final String thirdToken;
	private final OAuthListener oauthListener;
	
	public ExplBindPreAppIdListener(String preApiKey, String preAppId, String thirdToken,
			OAuthListener oauthListener) {
		super();
		this.preApiKey = preApiKey;
		this.preAppId = preAppId;
		this.thirdToken = thirdToken;
		this.oauthListener = oauthListener;
	}
	
	@Override
	public void onCancel() {
		if (null != oauthListener) {
			oauthListener.onCancel();
		}
	}

	@Override
	public void onComplete(final BaiduOAuthResponse response) {
		ThirdInfo threeInfo = new ThirdInfo(preApiKey, null, preAppId, thirdToken);
		// The same wrapped listener is handed to ExplBindPreAppIdOAuth, so it can be called by
		// that request as well as by the forward below.
		ExplBindPreAppIdOAuth sdkOAuth = new ExplBindPreAppIdOAuth(null, threeInfo, response, oauthListener);
		// start() is called before the wrapped listener's onComplete, so the bind request is
		// already launched when that listener is notified.
		sdkOAuth.start();
		
		if (null != oauthListener) {
			oauthListener.onComplete(response);
		}
	}

	@Override
	public void onException(String msg) {
		if (null != oauthListener) {
			oauthListener.onException(msg);
		}
	}
}
