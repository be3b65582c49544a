package com.baidu.xcloud.account.impl.type;

import java.util.List;

/** bind the third-party token of the app to the Baidu account the user signs in with */
public class NewExplBindType extends ExplBindType {
	public NewExplBindType(String apiKey, String appId, String thirdToken, List<String> perms) {
		super(apiKey, thirdToken, perms);
		param("app_id", appId);
	}
}
