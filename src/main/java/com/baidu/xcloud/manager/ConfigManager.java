/*
 * Holds the parsed engine policy (EngineInfo) read from the config file in the private config
 * directory, and answers lookups against it. getInstance creates one shared instance and loads the
 * file on first use; parseEngineInfo or loadConfigFile can later replace the policy. Every query
 * reads the current engineInfo field and answers false or null when it is null. Plugin queries
 * walk the PluginInfo list and test the available flag of each backup and active model. The
 * whitelist check hands signature matching to this object's own SignatureManager, whose digest
 * cache lives as long as this object.
 */
package com.baidu.xcloud.manager;

import android.text.TextUtils;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.common.util.FileUtil;
import com.baidu.xcloud.model.EngineInfo;
import com.baidu.xcloud.model.PluginInfo;
import com.baidu.xcloud.model.PluginModel;
import com.baidu.xcloud.model.WhiteNameModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ConfigManager {
    private static String configFileName = "config";
    /**
     * Evaluated when the class loads, so the application context must already be available at that
     * point. It points at the private config directory, not at the file chosen by
     * CacheManager.getConfigFilePath.
     */
    private static String configFilePath = CachePaths.getConfigDir() + File.separator + configFileName;

    private static ConfigManager instance;

    private Logger logger = LoggerFactory.getLogger("ConfigManager");
    private EngineInfo engineInfo = null;
    private SignatureManager signatureManager;

    public static String getConfigFilePath() {
        return configFilePath;
    }

    /**
     * 获取ConfigManager的实例
     * @return
     */
    public static ConfigManager getInstance()  {
        if (instance == null) {
            instance = new ConfigManager();
            // The file is loaded only when the instance is created. If that load fails, engineInfo
            // stays null and later getInstance calls do not retry, so loadConfigFile has to be
            // called again explicitly.
            instance.loadConfigFile();
        }
        return instance;
    }

    public ConfigManager() {
        signatureManager = new SignatureManager();
    }

    public boolean parseEngineInfo(String jsonString) {
        // Overwrites the previous policy even when parsing fails. A null or invalid string
        // therefore clears engineInfo, and every lookup then answers false or null.
        engineInfo = EngineInfo.fromJson(jsonString);
        return (engineInfo != null);
    }

    /**
     * 根据传入的MD5给出所给MD5对应的SO库或者某个Plugin是否可用的信息
     * @param md5
     * @return
     */
    public boolean isPluginAvailable(String md5) {
        if (!TextUtils.isEmpty(md5) && engineInfo != null) {
            for (PluginInfo info : engineInfo.getPlugins()) {
                PluginModel plugin;
                // The backup model is checked before the active one, MD5s are compared ignoring
                // case, and available must be exactly 1. PluginModel.fromJson never sets
                // available, so a model only passes once setAvailable(1) has been called on it.
                if ((plugin = info.getBackupPlugin()) != null && plugin.getAvailable() == 1) {
                    if (md5.equalsIgnoreCase(plugin.getMd5())) {
                        return true;
                    }
                }
                if ((plugin = info.getActivePlugin()) != null && plugin.getAvailable() == 1) {
                    if (md5.equalsIgnoreCase(plugin.getMd5())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 根据plugin的name在配置文件里面找相应可以用的插件
     * @param pluginName
     * @return
     */
    public PluginModel findAvailablePlugin(String pluginName) {
        if (!TextUtils.isEmpty(pluginName) && engineInfo != null) {
            for (PluginInfo info : engineInfo.getPlugins()) {
                // The name comparison is case-sensitive. The first PluginInfo with that name and
                // an available model wins, and its backup model is preferred over its active one.
                // Later entries with the same name are consulted only when earlier ones have
                // nothing available.
                if (pluginName.equals(info.getName())) {
                    if (info.getBackupPlugin() != null
                            && info.getBackupPlugin().getAvailable() == 1) {
                        return info.getBackupPlugin();
                    }
                    if (info.getActivePlugin() != null
                            && info.getActivePlugin().getAvailable() == 1) {
                        return info.getActivePlugin();
                    }
                }
            }
        }
        return null;
    }

    public boolean loadConfigFile() {
        String jsonString = null;
        try {
            jsonString = FileUtil.readFile(ConfigManager.getConfigFilePath(), "utf-8");
        } catch (IOException e) {
            logger.error(e.getMessage());
        }

        // A read failure leaves jsonString null, which parseEngineInfo turns into a null
        // engineInfo and a false return.
        return parseEngineInfo(jsonString);
    }

    public EngineInfo getEngineInfo() {
        return engineInfo;
    }

    /**
     * 判断端策略中是否存在此应用
     *
     * @param pkgname
     * @return
     */
    public boolean isPackageWhitelisted(String pkgname) {
        logger.debug("input pkgname:" + pkgname);
        if (!TextUtils.isEmpty(pkgname) && getEngineInfo() != null) {
            for (WhiteNameModel m : getEngineInfo().getWhiteList()) {
                // A * entry accepts any non-empty package without a signature check, and because
                // entries are tested in list order it returns true as soon as it is reached. A
                // name-matched entry passes its signature to verifySignature; that signature is an
                // empty string when the JSON omitted it.
                if (m.getName().equals("*")) {
                    return true;
                }
                if (pkgname.equals(m.getName()) &&
                        signatureManager.verifySignature(pkgname, m.getSignature())) {
                    return true;
                }
            }
        }
        return false;
    }

    public List<PluginModel> getUnavailablePlugins() {
        if (engineInfo == null) {
            // Null means no policy is loaded; an empty list means no model has an available flag
            // of 0. Because fromJson leaves available at 0, every parsed model lands here until
            // setAvailable changes it.
            return null;
        }

        List<PluginModel> plugins = new ArrayList<PluginModel>();
        PluginModel backupPlugin;
        PluginModel activePlugin;
        for (PluginInfo info : engineInfo.getPlugins()) {
            if ((backupPlugin = info.getBackupPlugin()) != null
                    && backupPlugin.getAvailable() == 0) {
                plugins.add(backupPlugin);
            }
            if ((activePlugin = info.getActivePlugin()) != null
                    && activePlugin.getAvailable() == 0) {
                plugins.add(activePlugin);
            }
        }
        return plugins;
    }
}
