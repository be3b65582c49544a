/*
 * Builds the background implicit-bind url once, in the constructor, from the config base and the
 * non-null parameters. It reports success and failure by the plain keys access_token and error
 * rather than by fragment markers, and offers no follow-up pages.
 */
package com.baidu.xcloud.account.impl.type;

import android.net.Uri;

import com.baidu.xcloud.account.common.ConfigUtil;

import java.util.List;

/** bind the third-party token implicitly, in the background: the answer is JSON with the token */
public class ImplBindType implements IAuthType {
	private final String url;

	public ImplBindType(String apiKey, String secretKey, String thirdToken, String devId) {
		Uri.Builder builder = Uri.parse(ConfigUtil.getImplbindUrl()).buildUpon();
		String[] params = { "client_id", apiKey, "client_secret", secretKey, "third_access_token", thirdToken, "devid", devId };
		// Walks the array as name/value pairs; a null value drops its name too, so a null devId
		// leaves no devid parameter.
		for (int i = 0; i < params.length; i += 2) {
			if (params[i + 1] != null) {
				builder.appendQueryParameter(params[i], params[i + 1]);
			}
		}
		url = builder.build().toString();
	}

	@Override
	public String getLoadUrl() {
		return url;
	}

	@Override
	public String getSuccUrlKey() {
		return "access_token";
	}

	@Override
	public String getFailUrlKey() {
		return "error";
	}

	@Override
	public List<RedirAction> getPageRedirActions() {
		return null;
	}
}
