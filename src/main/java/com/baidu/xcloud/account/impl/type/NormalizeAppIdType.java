package com.baidu.xcloud.account.impl.type;

/** normalize the implicit binding for the app, from the old to the new access token */
public class NormalizeAppIdType extends AuthorizeType {
	public NormalizeAppIdType(String apiKey, String appId, String accessToken, String accessTokenNew, String thirdToken) {
		param("client_id", apiKey);
		param("app_id", appId);
		param("access_token", accessToken);
		param("access_token_new", accessTokenNew);
		param("third_access_token", thirdToken);
		param("bind_type", "normalize");
	}
}
