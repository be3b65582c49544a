package com.baidu.xcloud.account.impl.type;

import android.net.Uri;
import android.text.TextUtils;

import com.baidu.xcloud.account.common.ConfigUtil;

import java.util.List;

/**
 * A sign-in page on the authorize address: its redirect (out of band) carries the token in its
 * fragment on success, an error on failure
 */
abstract class AuthorizeType implements IAuthType {
	private final Uri.Builder url = Uri.parse(ConfigUtil.getCheckBindRltUrl()).buildUpon()
			.appendQueryParameter("response_type", "token").appendQueryParameter("redirect_uri", "oob")
			.appendQueryParameter("display", "mobile");

	protected void param(String key, String value) {
		if (value != null) {
			url.appendQueryParameter(key, value);
		}
	}

	protected void scope(List<String> perms) {
		param("scope", perms == null || perms.isEmpty() ? "basic" : TextUtils.join(" ", perms));
	}

	@Override
	public String getLoadUrl() {
		return url.build().toString();
	}

	@Override
	public String getSuccUrlKey() {
		return "#access_token=";
	}

	@Override
	public String getFailUrlKey() {
		return "#error=";
	}

	@Override
	public List<RedirAction> getPageRedirActions() {
		return null;
	}
}
