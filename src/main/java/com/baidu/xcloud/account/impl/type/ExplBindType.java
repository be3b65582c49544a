package com.baidu.xcloud.account.impl.type;

import java.util.Collections;
import java.util.List;

/** bind the third-party token to the Baidu account the user signs in with; an account bound already signs in again */
public class ExplBindType extends AuthorizeType {
	public ExplBindType(String apiKey, String thirdToken, List<String> perms) {
		param("client_id", apiKey);
		param("third_access_token", thirdToken);
		param("bind_type", "explicit");
		scope(perms);
	}

	@Override
	public List<RedirAction> getPageRedirActions() {
		return Collections.singletonList(new RedirAction("the+baidu+user+has+bound", getLoadUrl()));
	}
}
