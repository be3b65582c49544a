/*
 * Caps pooled connections at six for every route, whatever the host.
 */
package com.baidu.xcloud.upgrade.net;

import org.apache.http.conn.params.ConnPerRoute;
import org.apache.http.conn.routing.HttpRoute;

final class MaxConnPerRouteParams implements ConnPerRoute {
    public int getMaxForRoute(HttpRoute route) {
        return 6;
    }

}
