/*
 * Downloads plugins and then runs the replace step, whether the download succeeds, fails or
 * errors.
 */
package com.baidu.xcloud.init;

import com.baidu.xcloud.manager.ConfigManager;

/**
 * 更新插件
 * @see com.baidu.xcloud.manager.ConfigManager
 * @see com.baidu.xcloud.init.State
 */
public class UpgradePluginsState extends BaseState<ConfigManager> {

	public UpgradePluginsState() {
		this("Upgrade Plugins");
	}

	public UpgradePluginsState(String stateName) {
		super(stateName);
	}

	@Override
	protected State createSubState() {
		super.createSubState();
		DownloadPluginsState pluginState = new DownloadPluginsState();
		ReplacePluginsState replaceState = new ReplacePluginsState();
		pluginState.setSuccessState(replaceState);
		pluginState.setFailureState(replaceState);
		pluginState.setErrorState(replaceState);
		return pluginState;
	}
}
