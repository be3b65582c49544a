/*
 * Marks each plugin of the current config as available or not by matching its md5 against the
 * plugins found in the local cache. The ConfigManager arrives through setResult, is read in
 * preProcess and is passed on as data in postProcess, so the next state sees the updated models. A
 * missing manager sets result code 1; otherwise the code stays 0.
 */
package com.baidu.xcloud.init;

import android.util.Pair;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.manager.ConfigManager;
import com.baidu.xcloud.manager.PluginsManager;
import com.baidu.xcloud.model.EngineInfo;
import com.baidu.xcloud.model.PluginInfo;
import com.baidu.xcloud.model.PluginModel;
import com.baidu.xcloud.utils.PluginMatcher;

import java.util.List;

public class CheckPluginsState extends BaseState<ConfigManager> {
	private Logger log = LoggerFactory.getLogger("CheckPluginsState");
	private ConfigManager configManager = null;

	public CheckPluginsState() {
		this("Check Plugins");
	}

	public CheckPluginsState(String name) {
		super(name);
	}

	/**
	 * A match sets available to 1 and the label to the first element of the matching cache pair;
	 * no match resets both, so a label from an earlier check does not survive.
	 */
	private void installPlugin(PluginModel plugin,
			List<Pair<String, String>> pluginCaches) {
		if (plugin != null) {
			log.verbose("start installing :" + plugin.getPluginName() + " "
					+ plugin.getVersion());
			log.info("md5:" + plugin.getMd5());
			Pair<String, String> installPlugin = PluginMatcher.findByMd5(
					pluginCaches, plugin.getMd5());
			if (installPlugin != null) {
				plugin.setAvailable(1);
				plugin.setLabel(installPlugin.first);
				log.info("install suss");
			} else {
				plugin.setAvailable(0);
				plugin.setLabel(null);
				log.warning("install fail");
			}
		}

	}

	protected void preProcess() {
		super.preProcess();
		configManager = getResult();
	}

	protected void process() {
		super.process();
		if (configManager == null) {
			log.warning("mConfigManager is null");
			this.setResultCode(1);
		} else {
			List<Pair<String, String>> pluginCaches = PluginsManager
					.listPlugins();

			EngineInfo engineInfo = configManager.getEngineInfo();
			for (PluginInfo info : engineInfo.getPlugins()) {
				// Both the backup and the active plugin of every entry are checked; null models
				// are skipped inside installPlugin.
				installPlugin(info.getBackupPlugin(), pluginCaches);
				installPlugin(info.getActivePlugin(), pluginCaches);
			}
		}
	}

	protected void postProcess() {
		super.postProcess();
		this.setData(configManager);
	}
}
