package com.baidu.xcloud.account.impl.type;

/** turn the implicit binding of the third-party token into one with the account the user signs in with */
public class NormalizeType extends AuthorizeType {
	public NormalizeType(String apiKey, String appId, String accessToken, String thirdToken, String manu) {
		param("client_id", apiKey);
		param("app_id", appId);
		param("access_token", accessToken);
		param("third_access_token", thirdToken);
		param("manu", manu);
		param("bind_type", "normalize");
	}
}
