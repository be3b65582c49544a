/*
 * Builds the engine endpoint URLs from a built-in base address, and lets a non-empty xcloud_url
 * value from DebugConfig replace that base.
 */
package com.baidu.xcloud.manager;

import android.text.TextUtils;

import com.baidu.xcloud.common.DebugConfig;

public class EngineUrl {
    private final String baseUrl = "https://engine.example";
    private final String terminalPath = "/rest/2.0/xcloud/engine/terminal";

    private static EngineUrl instance = null;

    public static EngineUrl getInstance() {
        if (instance == null) {
          instance = new EngineUrl();
        }
        return instance;
    }

    public String getTerminalUrl() {
        // terminalPath is appended directly, so a base override ending in a slash yields a doubled
        // slash.
        return getBaseUrl()+terminalPath;
    }

    public String getBaseUrl() {
        String value = DebugConfig.getValue("xcloud_url");
        if (TextUtils.isEmpty(value)) {
            return baseUrl;
        } else {
            return value;
        }
    }
}
