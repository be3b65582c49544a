package com.baidu.xcloud.account.common;

import android.text.TextUtils;

import com.baidu.xcloud.common.DebugConfig;

/**
 * The account service's addresses: the engine's debug setting xcloud_url, else the OAuth host
 */
public class ConfigUtil {
    private static final String BASE_URL = "https://openapi.example";

    /**
     * An empty or missing xcloud_url falls back to BASE_URL. A set value replaces the whole host,
     * and it should not end in a slash because every path below starts with one.
     */
    private static String getBaseUrl() {
        String value = DebugConfig.getValue("xcloud_url");
        return TextUtils.isEmpty(value) ? BASE_URL : value;
    }

    /**
     * Logging follows the engine's debug switch.
     */
    public static boolean isOpenLog() {
        return DebugConfig.isDebug();
    }

    /** the authorize address: the web sign-in pages and the bind relation of a third-party token */
    public static String getCheckBindRltUrl() {
        return getBaseUrl() + "/oauth/2.0/authorize";
    }

    public static String getCheckBindTypeUrl() {
        return getBaseUrl() + "/rest/2.0/passport/users/bindtype";
    }

    public static String getQueryUserInfoUrl() {
        return getBaseUrl() + "/rest/2.0/passport/users/getLoggedInUser";
    }

    public static String getImplbindUrl() {
        return getBaseUrl() + "/oauth/2.0/implicit_bind";
    }

    public static String getExpireTokenUrl() {
        return getBaseUrl() + "/rest/2.0/passport/auth/expireSession";
    }
}
