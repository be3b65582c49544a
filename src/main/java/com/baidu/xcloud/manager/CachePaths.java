/*
 * Resolves and memoizes the directories used for cached files, configuration and plugins. The
 * internal directories come from the application context's getDir and are computed on first use,
 * while the SD-card root is fixed when the class loads. Each getter calls FileUtil.ensureDir
 * before handing the path back.
 */
package com.baidu.xcloud.manager;

import android.content.Context;

import com.baidu.xcloud.XCloudApplication;
import com.baidu.xcloud.common.util.FileUtil;

import java.io.File;

public class CachePaths {
    // /data/data
    private static String privateCacheDir = null;
    private static String configDir = null;
    private static String pluginsDir = null;

    /**
     * 缓存目录的相对路径
     */
    private static final String cacheRelativePath =
            "Android" + File.separator + "baidu" + File.separator + "xcloud" + File.separator + "cache";
    /**
     * 缓存目录根路径 /sdcard_path/Android/baidu/xcloud/cache
     */
    private static final String sdCacheRoot = FileUtil.getSdCardPath() + File.separator + cacheRelativePath;


    public static String getCacheRoot() {
        return FileUtil.isSdCardAvailable() ? getSdCacheDir() : getInternalCacheDir();
    }

    public static String getSdCacheDir() {
        FileUtil.ensureDir(sdCacheRoot);
        return sdCacheRoot;
    }

    public static String getInternalCacheDir() {
        // On the first call, XCloudApplication.getAppContext() must return a context. The absolute
        // path is then kept in the static field and reused, though ensureDir still runs on every
        // call.
        if (privateCacheDir == null) {
            privateCacheDir = XCloudApplication.getAppContext().getDir("xcloudcache", Context.MODE_PRIVATE)
                    .getAbsolutePath();
        }
        FileUtil.ensureDir(privateCacheDir);
        return privateCacheDir;
    }

    public static String getConfigDir() {
        if (configDir == null) {
            configDir = XCloudApplication.getAppContext().getDir("config", Context.MODE_PRIVATE)
                    .getAbsolutePath();
        }
        FileUtil.ensureDir(configDir);
        return configDir;
    }

    public static String getPluginsDir() {
        if (pluginsDir == null) {
            pluginsDir = XCloudApplication.getAppContext().getDir("plugins", Context.MODE_PRIVATE)
                    .getAbsolutePath();
        }
        FileUtil.ensureDir(pluginsDir);
        return pluginsDir;
    }
}
