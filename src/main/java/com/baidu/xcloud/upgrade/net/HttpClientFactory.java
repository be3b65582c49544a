/*
 * Builds one HttpClient on first use and returns that same instance to every later caller. Because
 * the method is synchronized, concurrent first calls create only one client. Plain http goes to
 * port 80, and https goes to 443 through TlsSocketFactory, which is handed an empty KeyStore of
 * the default type. Connections come from ConnectionPoolManager with a per-route limit taken from
 * MaxConnPerRouteParams, and both the connect and the socket timeout are 30000 ms.
 */
package com.baidu.xcloud.upgrade.net;

import java.io.IOException;
import java.security.GeneralSecurityException;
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
 * Shared HttpClient of the upgrade requests, on the pooling connection manager
 */
class HttpClientFactory {
    private static HttpClient client = null;

    static synchronized HttpClient getHttpClient() throws IOException {
        if (client == null) {
            try {
                KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with a null stream initialises an empty key store; without a load call,
                // later use of the store throws KeyStoreException.
                trustStore.load(null, null);
                SchemeRegistry registry = new SchemeRegistry();
                registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
                registry.register(new Scheme("https", new TlsSocketFactory(trustStore), 443));
                HttpParams params = new BasicHttpParams();
                ConnManagerParams.setMaxConnectionsPerRoute(params, new MaxConnPerRouteParams());
                HttpConnectionParams.setConnectionTimeout(params, 30000);
                HttpConnectionParams.setSoTimeout(params, 30000);
                client = new DefaultHttpClient(new ConnectionPoolManager(params, registry), params);
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
        return client;
    }
}
