/*
 * Extends the thread-safe connection pool so that every connection request first makes sure an
 * IdleConnectionReaper is running, with a 10-second idle limit and a 10-second check interval.
 */
package com.baidu.xcloud.upgrade.net;

import org.apache.http.conn.ClientConnectionRequest;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpParams;

class ConnectionPoolManager extends ThreadSafeClientConnManager {
    public ConnectionPoolManager(final HttpParams params, final SchemeRegistry schreg) {
        super(params, schreg);
    }

    @Override
    public ClientConnectionRequest requestConnection(final HttpRoute route, final Object state) {
        IdleConnectionReaper.ensureRunning(this, 10, 10);
        return super.requestConnection(route, state);
    }
}
