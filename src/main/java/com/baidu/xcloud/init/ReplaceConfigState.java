/*
 * Moves the config file waiting in the cache onto the live config path and reports whether that
 * move succeeded.
 */
package com.baidu.xcloud.init;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.common.util.FileUtil;
import com.baidu.xcloud.manager.CacheManager;
import com.baidu.xcloud.manager.ConfigManager;

/**
 * 更换配置文件
 */
public class ReplaceConfigState extends BaseState<String> {
	private Logger log = LoggerFactory.getLogger("ReplaceConfigState");
	private boolean moved = false;
	
	public ReplaceConfigState() {
		this("Replace Config");
	}
	
	public ReplaceConfigState(String stateName) {
		super(stateName);
	}

	@Override
	protected void process() {
		super.process();
		String cachePath = CacheManager.getConfigFilePath();
		// A null cache path skips the move, so moved stays false and postProcess sets code 1.
		if (cachePath != null) {
			moved = FileUtil.moveFile(cachePath, ConfigManager.getConfigFilePath());
			log.verbose("move " + cachePath + " to " + ConfigManager.getConfigFilePath());
		}
	}
	
	@Override
	protected void postProcess() {
		super.postProcess();
		setResultCode(moved ? 0 : 1);
	}

}
