/*
 * Moves cached plugin files into the plugins directory for each plugin the config marks
 * unavailable, matching cache entries by MD5.
 */
package com.baidu.xcloud.init;

import android.util.Pair;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.common.util.FileUtil;
import com.baidu.xcloud.manager.CacheManager;
import com.baidu.xcloud.manager.ConfigManager;
import com.baidu.xcloud.manager.PluginsManager;
import com.baidu.xcloud.model.PluginModel;
import com.baidu.xcloud.utils.PluginMatcher;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 更换插件
 * @see com.baidu.xcloud.common.log.Logger
 * @see android.util.Pair
 * @see com.baidu.xcloud.manager.ConfigManager
 * @see com.baidu.xcloud.model.PluginModel
 */
public class ReplacePluginsState extends BaseState<Void> {
	Logger log = LoggerFactory.getLogger("ReplacePluginsState");
	
	public ReplacePluginsState() {
		this("Replace Plugins");
	}
	
	public ReplacePluginsState(String stateName) {
		super(stateName);
	}

	/**
	 * Compares canonical paths, so .. segments and links are resolved first. The separator is
	 * appended to the base so a sibling such as /data/plugins2/x.jar does not pass as inside
	 * /data/plugins.
	 */
	private static boolean isInsideDir(String dir, String path) throws IOException {
		String base = new File(dir).getCanonicalPath();
		String target = new File(path).getCanonicalPath();
		return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
	}
	
	@Override
	protected void process() {
		super.process();
		// 列出差异插件
		List<PluginModel> updatePlugins = ConfigManager.getInstance().getUnavailablePlugins();
		List<Pair<String, String>> cachePlugins = CacheManager.listCachedPlugins();
		log.debug("cache plugins count:" + cachePlugins.size());
		// 从缓存中替换
		for(PluginModel update : updatePlugins){
			try {
				// Plugins with no cached file of the same MD5 are left as they are.
				Pair<String, String> cache = PluginMatcher.findByMd5(cachePlugins, update.getMd5());
				if(cache != null){
					String pluginName = update.getFileName();
					// Cuts from the last .jar onward, so foo.jar with version 2 becomes foo_2.jar
					// in the plugins directory.
					if (pluginName.contains(".jar")) {
						pluginName = pluginName.substring(0, pluginName.lastIndexOf(".jar"));
					}
					String pluginsDir = PluginsManager.getPluginsDir();
					String path = pluginsDir + File.separator + pluginName + "_" + update.getVersion() + ".jar";
					// The name and version come from the config, so a path that resolves outside
					// the plugins directory is logged and skipped.
					if (!isInsideDir(pluginsDir, path)) {
						log.warning("invalid plugin path:" + path);
						continue;
					}

					boolean moved = FileUtil.moveFile(cache.first, path);
					log.debug("move " + moved + ":" + cache.first + " to " + path);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
