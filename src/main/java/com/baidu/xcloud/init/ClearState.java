/*
 * Wipes the internal and SD cache directories, then deletes each cached plugin whose key the
 * ConfigManager singleton does not report as available. In each listed pair, first is the path
 * handed to deleteFile and second the key passed to isPluginAvailable.
 */
package com.baidu.xcloud.init;

import android.util.Pair;

import com.baidu.xcloud.common.util.FileUtil;
import com.baidu.xcloud.manager.CachePaths;
import com.baidu.xcloud.manager.ConfigManager;
import com.baidu.xcloud.manager.PluginsManager;

import java.util.List;

public class ClearState extends BaseState<Void> {
	public ClearState() {
		this("Clear State");
	}

	public ClearState(final String name) {
		super(name);
	}

	// deletes cached plugin files the current config no longer uses
	private void clearUnusedPlugins() {
		List<Pair<String, String>> plugins = PluginsManager.listPlugins();
		if (plugins != null) {
			for (Pair<String, String> pair : plugins) {
				if (!ConfigManager.getInstance().isPluginAvailable(pair.second)) {
					FileUtil.deleteFile(pair.first);
				}
			}
		}
	}

	protected void process() {
		super.process();
		FileUtil.deleteFile(CachePaths.getInternalCacheDir());
		FileUtil.deleteFile(CachePaths.getSdCacheDir());
		clearUnusedPlugins();
	}
}
