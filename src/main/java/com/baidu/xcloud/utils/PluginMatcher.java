package com.baidu.xcloud.utils;

import android.util.Pair;

import java.util.List;

/**
 * 按MD5查找插件文件
 */
public class PluginMatcher {

	/**
	 * @param plugins (path, md5) pairs
	 * @return the first pair whose md5 matches, ignoring case; null if none
	 */
	public static Pair<String, String> findByMd5(List<Pair<String, String>> plugins, String md5) {
		if (plugins != null && md5 != null) {
			for (Pair<String, String> plugin : plugins) {
				if (md5.equalsIgnoreCase(plugin.second)) {
					return plugin;
				}
			}
		}
		return null;
	}
}
