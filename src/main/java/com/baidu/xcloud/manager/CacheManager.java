/*
 * Locates cached plugin and configuration files by asking CachePaths for the SD-card and internal
 * cache directories. getConfigFilePath chooses between a file named config in each of those two
 * directories. listCachedPlugins merges the MD5/path pairs that FileUtil reads from both
 * directories, and removeCachedPlugins uses that merged list to prune a caller's plugin list in
 * place. Every directory lookup goes through CachePaths, which calls FileUtil.ensureDir on the
 * directory before returning it.
 */
package com.baidu.xcloud.manager;

import android.util.Pair;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.common.util.FileUtil;
import com.baidu.xcloud.model.PluginModel;
import com.baidu.xcloud.utils.PluginMatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 缓存文件管理
 *
 */
public class CacheManager {

    /**
     * Returns the SD-card cache directory when FileUtil reports the card available, otherwise the
     * internal one.
     */
    public static String getCacheDir() {
        return CachePaths.getCacheRoot();
    }

    //获取配置文件，在/data/data目录和外部SD卡中的最新配置文件
    //规则是：
    // 外部SD卡目录 和 内部私有目录均不存在配置文件时，返回null
    // 外部SD卡目录 存在，内部私有目录不存在，返回外部SD卡目录
    // 内部私有目录存在，外部SD卡目录不存在，则返回内部私有目录
    // 外部SD卡目录 和 内部私有目录均存在，则返回最近修改的配置文件（时间戳），如果时间戳相同，则返回内部私有目录
    public static String getConfigFilePath() {
        String config = null;
        // These are the cache directories, not the private config directory that ConfigManager
        // loads from.
        String sdCache = CachePaths.getSdCacheDir() + File.separator + "config";
        String privateCache = CachePaths.getInternalCacheDir() + File.separator + "config";
        File sdFile = new File(sdCache);
        File privateFile = new File(privateCache);

        if (!sdFile.exists() && !privateFile.exists()) {
            config = null;
        } else if (sdFile.exists() && !privateFile.exists()) {
            config = sdCache;
        } else if (!sdFile.exists() && privateFile.exists()) {
            config = privateCache;
        } else { // 都存在
            // Ties go to the internal file because the test is strictly greater. For example, if
            // both files show 1000 ms, privateCache is chosen; if the SD file shows 1001 ms,
            // sdCache is chosen.
            if (sdFile.lastModified() > privateFile.lastModified()) {
                config = sdCache;
            } else {
                config = privateCache;
            }
        }
        return config;
    }

    /**
     * 从传入的插件列表中移除已经在缓存中存在的插件。
     */
    public static void removeCachedPlugins(List<PluginModel> plugins) {
        if (plugins == null) {
            return;
        }
        Iterator<PluginModel> it = plugins.iterator();
        // The cached list is built once before the loop, so every model is matched against the
        // same snapshot. Removal goes through the iterator because removing from an ArrayList
        // directly while iterating it throws ConcurrentModificationException.
        List<Pair<String, String>> cachedPlugins = CacheManager.listCachedPlugins();
        while (it.hasNext()) {
            PluginModel model = it.next();
            if (PluginMatcher.findByMd5(cachedPlugins, model.getMd5()) != null) {
                it.remove();
            }
        }
    }

    /**
     * 列举所有缓存的插件的MD5、文件路径
     *
     */
    public static List<Pair<String, String>> listCachedPlugins() {
        List<Pair<String, String>> cachedPlugins = new ArrayList<Pair<String, String>>();

        // Internal entries are added before SD entries. A plugin present in both directories
        // appears twice, and a null result from FileUtil adds nothing.
        List<Pair<String, String>> pluginMd5s = FileUtil.readPluginMd5s(CachePaths.getInternalCacheDir());
        if (pluginMd5s != null) {
            cachedPlugins.addAll(pluginMd5s);
        }
        pluginMd5s = FileUtil.readPluginMd5s(CachePaths.getSdCacheDir());
        if (pluginMd5s != null) {
            cachedPlugins.addAll(pluginMd5s);
        }

        if (LoggerFactory.enabled) {
            Logger logger = LoggerFactory.getLogger("CacheManager");
            logger.verbose("list cache plugins' md5");
            for (Pair<String, String> md5 : cachedPlugins) {
                logger.info(md5.second + ":" + md5.first);
            }
        }
        return cachedPlugins;
    }

}
