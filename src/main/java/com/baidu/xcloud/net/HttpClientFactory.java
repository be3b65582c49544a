/*
 * Lazily builds one HttpClient that is shared across calls. It serves plain http on port 80 and
 * https through TlsSocketFactory on port 443, over a pooling connection manager with 30-second
 * connect and read timeouts.
 */
package com.baidu.xcloud.net;

import java.security.KeyStore;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Shared HttpClient on the pooling connection manager
 */
class HttpClientFactory {
	private static HttpClient client = null;

	/**
	 * synchronized so that concurrent first calls build only one client.
	 */
	static synchronized HttpClient getClient() {
		if (client == null) {
			try {
				final KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
				// Loading with a null stream and password yields an empty key store, which is what
				// TlsSocketFactory receives.
				trustStore.load(null, null);
				final SchemeRegistry registry = new SchemeRegistry();
				registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
				registry.register(new Scheme("https", new TlsSocketFactory(trustStore), 443));
				final HttpParams params = new BasicHttpParams();
				ConnManagerParams.setMaxConnectionsPerRoute(params, new MaxConnPerRoute());
				HttpConnectionParams.setConnectionTimeout(params, 30000);
				HttpConnectionParams.setSoTimeout(params, 30000);
				client = new DefaultHttpClient(new PoolingConnManager(params, registry), params);
			} catch (final Exception e) {
				e.printStackTrace();
			}
		}
		return client;
	}
}
