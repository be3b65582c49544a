package com.baidu.xcloud.account.impl.type;

import java.util.List;

/** sign in with a Baidu account */
public class GenericLoginType extends AuthorizeType {
	public GenericLoginType(String apiKey, List<String> perms) {
		param("client_id", apiKey);
		scope(perms);
	}
}
