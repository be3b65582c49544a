/*
 * Stores the next sync cycle from the config's update cycle: the full cycle after success, a tenth
 * of it after failure.
 */
package com.baidu.xcloud.init;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.manager.ConfigManager;
import com.baidu.xcloud.utils.SyncPreferences;

/**
 * 更新结束
 * @see com.baidu.xcloud.common.log.Logger
 * @see com.baidu.xcloud.manager.ConfigManager
 */
public class UpgradeEndState extends BaseState<Boolean> {
	private static final Logger log = LoggerFactory.getLogger("UpgradeEndState");
	private boolean success = true;
	private ConfigManager configManager = null;
	public UpgradeEndState() {
		this("Upgrade End");
	}
	
	public UpgradeEndState(String stateName) {
		super(stateName);
	}
	
	@Override
	protected void process() {
		super.process();
		Boolean boolSuccess = getResult();
		// A null input keeps the previous value, which starts as true.
		success = boolSuccess == null ? this.success : boolSuccess.booleanValue();
		configManager = ConfigManager.getInstance();
		Long usefulCycle = null;
		if(configManager.getEngineInfo() != null){
			if(success){
				// 成功
				usefulCycle = configManager.getEngineInfo().getUpdateCycleMillis();
				log.debug("download succ-->save cycle=" + usefulCycle + "s in ShaPer");
			}else {
				// 失败,用更小的时段
				usefulCycle = configManager.getEngineInfo().getUpdateCycleMillis() / 10L;
				log.debug("download failed-->save cycle=cycle/Base=" + usefulCycle + "s in ShaPer");
			}
		}
		// With no engine info usefulCycle is still null, and null is what gets saved.
		SyncPreferences.saveSyncCycle(usefulCycle);
	}
	
	@Override
	protected void postProcess() {
		super.postProcess();
	}

}
