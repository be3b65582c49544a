/*
 * X509 trust manager that hands server certificate checks to the platform's default trust manager,
 * found through a TrustManagerFactory of the default algorithm. If no such manager can be
 * obtained, every server chain is rejected with a CertificateException. The back-reference to the
 * TlsSocketFactory is only stored.
 */
package com.baidu.xcloud.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class SystemTrustManager implements X509TrustManager {
	final TlsSocketFactory owner;
	// platform trust store used to validate server certificate chains
	private final X509TrustManager systemManager;

	SystemTrustManager(final TlsSocketFactory own) {
		super();
		this.owner = own;
		this.systemManager = findSystemManager();
	}

	private static X509TrustManager findSystemManager() {
		try {
			final TrustManagerFactory factory = TrustManagerFactory
					.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory use the platform's default trust anchors.
			factory.init((KeyStore) null);
			// The first X509TrustManager the factory returns is the one used.
			for (final TrustManager manager : factory.getTrustManagers()) {
				if (manager instanceof X509TrustManager) {
					return (X509TrustManager) manager;
				}
			}
		} catch (final GeneralSecurityException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void checkClientTrusted(final X509Certificate[] chain,
			final String authType) {
		// nothing to do!
	}

	@Override
	public void checkServerTrusted(final X509Certificate[] chain,
			final String authType) throws CertificateException {
		if (systemManager == null) {
			throw new CertificateException("no system trust manager");
		}
		systemManager.checkServerTrusted(chain, authType);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return null;
	}

}
