/*
 * Runs the upgrade state chain: start, config update check, save, ensure plugins, download, end,
 * where any failure jumps to the end state. It refuses to run before initialization has completed
 * or while another upgrade is in progress.
 */
package com.baidu.xcloud.core;

import com.baidu.xcloud.XCloudApplication;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.init.CheckConfigUpdateState;
import com.baidu.xcloud.init.DownloadPluginsState;
import com.baidu.xcloud.init.EnsurePluginsState;
import com.baidu.xcloud.init.SaveConfigState;
import com.baidu.xcloud.init.State;
import com.baidu.xcloud.init.UpgradeEndState;
import com.baidu.xcloud.init.UpgradeStartState;

public class UpgradeMachine extends BaseMachine{
	protected static final Logger logger = LoggerFactory.getLogger("UpgradeMachine");
	
	/**
	 * execute the state machine
	 * 
	 * @return true if success
	 */
	@Override
	public boolean run() {
		logger.info("UpgradeMachine start");
		// Initialization must have run, since InitMachine clears needsInit, and no other upgrade
		// may be in progress.
		if(XCloudApplication.isNeedsInit() || XCloudApplication.isUpgrading()){
			return false;
		}
		XCloudApplication.setUpgrading(true);
		// BaseMachine.run returns true only if no error state ran and the last state's code is 0.
		boolean result = super.run();
		XCloudApplication.setUpgrading(false);
		return result;
	}

	@Override
	protected State createStates() {
		// 所有状态
		State start = new UpgradeStartState();
		State check = new CheckConfigUpdateState();
		State save = new SaveConfigState();
		State ensure = new EnsurePluginsState();
		State download = new DownloadPluginsState();
		State end = new UpgradeEndState();
		
		// 状态转移
		start.setSuccessState(check);
		start.setFailureState(end);
		
		check.setSuccessState(save);
		check.setFailureState(end);
		
		save.setSuccessState(ensure);
		save.setFailureState(end);
		
		ensure.setSuccessState(download);
		ensure.setFailureState(end);
		
		// Download goes to the end state in both outcomes.
		download.setSuccessState(end);
		download.setFailureState(end);
		
		return start;
	}

}
