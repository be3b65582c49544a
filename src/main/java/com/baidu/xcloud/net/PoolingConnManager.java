/*
 * Thread-safe pooled connection manager that makes sure an IdleConnectionReaper is running
 * whenever a connection is requested, with a 25 s idle timeout checked every 30 s; schedule
 * ignores the call when a reaper already exists.
 */
package com.baidu.xcloud.net;

import org.apache.http.conn.ClientConnectionRequest;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpParams;

class PoolingConnManager extends ThreadSafeClientConnManager {
	public PoolingConnManager(final HttpParams pParams,
			final SchemeRegistry registry) {
		super(pParams, registry);
	}

	@Override
	public ClientConnectionRequest requestConnection(final HttpRoute route,
			final Object state) {
		IdleConnectionReaper.schedule(this, 25, 30);
		return super.requestConnection(route, state);
	}

}
