/*
 * Lists the MD5/path pairs that FileUtil reads from the private plugins directory, and logs each
 * pair when logging is enabled. The class only reads that directory.
 */
package com.baidu.xcloud.manager;

import android.util.Pair;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.common.util.FileUtil;

import java.util.List;

/**
 * 只读，禁止任何对plugins文件夹的写操作。
 *
 */
public class PluginsManager {
    /**
     * 获取插件目录
     *
     * @return
     */
    public static String getPluginsDir() {
        return CachePaths.getPluginsDir();
    }

    public static List<Pair<String, String>> listPlugins() {
        // Unlike CacheManager.listCachedPlugins, only this one directory is read, and FileUtil's
        // list is returned unchanged.
        List<Pair<String, String>> plugins = FileUtil.readPluginMd5s(getPluginsDir());

        if (LoggerFactory.enabled) {
            Logger logger = LoggerFactory.getLogger("PluginsManager");
            logger.verbose("list plugins' md5");
            for (Pair<String, String> md5 : plugins) {
                logger.info(md5.second + ":" + md5.first);
            }
        }
        return plugins;
    }
}
