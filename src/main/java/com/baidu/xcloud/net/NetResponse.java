/*
 * Wraps the HttpResponse that NetTask.send stores, which stays null when the request failed; in
 * that case getStatusCode returns -1, getContent returns null, and getBody returns null after
 * logging the exception it catches.
 */
package com.baidu.xcloud.net;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

public class NetResponse {
	HttpResponse response = null;
	String errorMessage = null;
	final NetTask owner;

	public NetResponse(final NetTask owner) {
		super();
		this.owner = owner;
	}

	public int getStatusCode() {
		return (response == null) ? -1 : response.getStatusLine()
				.getStatusCode();
	}

	public InputStream getContent() throws IOException {
		return (response == null) ? null : response.getEntity().getContent();
	}

	public String getBody() {
		String ret = null;
		try {
			ret = EntityUtils.toString(response.getEntity());
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}
