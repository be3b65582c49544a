/*
 * Caps the connection pool at six connections for any route, whatever the route.
 */
package com.baidu.xcloud.net;

import org.apache.http.conn.params.ConnPerRoute;
import org.apache.http.conn.routing.HttpRoute;

final class MaxConnPerRoute implements ConnPerRoute {
	@Override
	public int getMaxForRoute(final HttpRoute route) {
		return 6;
	}
}
