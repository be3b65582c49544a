/*
 * Base for HTTP requests: subclasses set a URL, query parameters, headers and an optional entity,
 * then call doGet or doPost. Those append the parameters to the URL, copy the headers onto the
 * request and send it with the client from HttpClientFactory. send never throws; a failure leaves
 * the response unset and stores the exception message in errorMessage. A Host header from
 * DebugConfig is added at construction when one is configured.
 */
package com.baidu.xcloud.net;

import android.text.TextUtils;

import com.baidu.xcloud.common.DebugConfig;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;

public abstract class NetTask {
	private Logger log = LoggerFactory.getLogger("NetTask");
	protected String url = null;
	protected List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
	protected List<BasicHeader> headers = null;
	private HttpEntity entity = null;

	public NetTask() {
		headers = new ArrayList<BasicHeader>();
		addDebugHostHeader();
	}

	private NetResponse send(final HttpRequestBase request) {
		log.info("send HttpResques");
		log.info("make client");
		final HttpClient httpClient = HttpClientFactory.getClient();
		NetResponse httpResponse = new NetResponse(this);

		// A null client yields a NetResponse with neither a response nor an error message.
		if (httpClient != null) {
			try {
				final HttpParams pParams = httpClient.getParams();
				// Cookie policy is set on the client's params before each call.
				HttpClientParams.setCookiePolicy(pParams, "compatibility");
				log.info("url:" + request.getURI().toString());
				httpResponse.response = httpClient.execute(request);
			} catch (final Exception e) {
				e.printStackTrace();
				httpResponse.errorMessage = e.getLocalizedMessage();
			}
		}
		return httpResponse;
	}

	private void addDebugHostHeader() {
		final String host = DebugConfig.getValue("Host");
		if (!TextUtils.isEmpty(host)) {
			addHeader("Host", host);
			log.debug("add debug host:" + host);
		}
	}

	private void appendParams() {
		final StringBuilder urlBuilder = new StringBuilder(url);
		if (url.charAt(url.length() - 1) != '?' && params.size() > 0) {
			urlBuilder.append("?");
		}
		urlBuilder.append(URLEncodedUtils.format(params, HTTP.UTF_8));
		url = urlBuilder.toString();
	}

	protected void setHost(final String host) {
		// Adds another Host header; a debug Host added by the constructor stays as well.
		addHeader("Host", host);
	}

	protected void addHeader(final String name, final String value) {
		// A null name or value is dropped without notice.
		if (name != null && value != null) {
			headers.add(new BasicHeader(name, value));
		}
	}

	protected void setEntity(final HttpEntity entity) {
		this.entity = entity;
	}

	protected void addParam(final BasicNameValuePair nameValuePair) {
		params.add(nameValuePair);
	}

	protected NetResponse doGet() {
		appendParams();
		final HttpGet get = new HttpGet(url);
		for (final BasicHeader header : headers) {
			get.addHeader(header);
		}
		return send(get);
	}

	protected void setUrl(final String url) {
		this.url = url;
	}

	protected NetResponse doPost() {
		appendParams();
		final HttpPost post = new HttpPost(url);
		// The entity may be null, and the POST then carries no body.
		post.setEntity(entity);
		for (final BasicHeader header : headers) {
			post.addHeader(header);
		}
		return send(post);
	}
}
