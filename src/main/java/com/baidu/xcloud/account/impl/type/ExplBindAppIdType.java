package com.baidu.xcloud.account.impl.type;

/** bind the third-party token to the app, for the account of the access token */
public class ExplBindAppIdType extends AuthorizeType {
	public ExplBindAppIdType(String appId, String accessToken, String thirdToken) {
		param("app_id", appId);
		param("access_token", accessToken);
		param("third_access_token", thirdToken);
		param("bind_type", "explicit");
	}
}
