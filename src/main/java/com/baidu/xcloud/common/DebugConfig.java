/*
 * Reads debug settings through ConfigLoader and caches the map in a static field after the first
 * non-null load. isDebug is true only when the "debug" entry equals "true", ignoring case.
 * getValue returns an entry only in debug mode.
 */
package com.baidu.xcloud.common;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.common.util.ConfigLoader;

import java.util.Map;

public class DebugConfig {
	private static Map<String, String> cache = null;

	public static String getValue(String key) {
		// Outside debug mode every key reads as null, even one the configuration defines.
		return isDebug() ? loadConfig().get(key) : null;
	}

	public static boolean isDebug() {
		return loadConfig() != null
				&& "true".equalsIgnoreCase(loadConfig().get("debug"));
	}

	private static Map<String, String> loadConfig() {
		// A null result from ConfigLoader leaves cache null, so the load is tried again on every
		// later call.
		if (cache == null) {
			cache = ConfigLoader.load();
			if (cache != null) {
				Logger log = LoggerFactory.getLogger("DebugManager");
				log.debug("load xcloudcfg.xml");
				for (String tmp : cache.keySet()) {
					log.debug(tmp + ":" + cache.get(tmp));
				}
			}
		}
		return cache;
	}
}
