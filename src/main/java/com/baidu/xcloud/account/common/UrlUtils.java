/*
 * Turns a url's query and fragment into a Bundle of decoded name/value strings.
 */
package com.baidu.xcloud.account.common;

import android.net.Uri;
import android.os.Bundle;

public class UrlUtils {

    /** @return the query and #fragment parameters of the url, decoded */
    public static Bundle parseUrl(String url) {
        Bundle values = new Bundle();
        Uri uri = Uri.parse(url);
        for (String part : new String[] { uri.getEncodedQuery(), uri.getEncodedFragment() }) {
            if (part != null) {
                for (String pair : part.split("&")) {
                    int eq = pair.indexOf('=');
                    // Pairs without '=' or with an empty name are skipped. The fragment is read
                    // after the query, so "x?a=1#a=2" yields a=2.
                    if (eq > 0) {
                        values.putString(Uri.decode(pair.substring(0, eq)), Uri.decode(pair.substring(eq + 1)));
                    }
                }
            }
        }
        return values;
    }
}
