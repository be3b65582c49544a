/*
 * Builds the initialization state graph (start, assets, ensure, replace config, recheck, replace
 * plugins, ensure again, end), runs it through BaseMachine, then marks initialization as done and
 * logs the outcome.
 */
package com.baidu.xcloud.core;

import com.baidu.xcloud.XCloudApplication;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.init.EnsurePluginsState;
import com.baidu.xcloud.init.ErrorState;
import com.baidu.xcloud.init.InitAssetsState;
import com.baidu.xcloud.init.InitEndState;
import com.baidu.xcloud.init.InitStartState;
import com.baidu.xcloud.init.ReplaceConfigState;
import com.baidu.xcloud.init.ReplacePluginsState;
import com.baidu.xcloud.init.State;

public class InitMachine extends BaseMachine{
	private static final Logger logger = LoggerFactory.getLogger("InitMachine");
	@Override
	public boolean run() {
		boolean result = super.run();
		// Cleared even when the run fails, so UpgradeMachine is no longer blocked by needsInit
		// after any init attempt.
		XCloudApplication.setNeedsInit(false);
		logger.info("init machine result:" + result);
		return result;
	}

	@Override
	protected State createStates() {
		// 所有状态
		State start = new InitStartState();
		State readConfig = new InitAssetsState();
		State ensure = new EnsurePluginsState();
		State read = new ReplaceConfigState();
		
		// Separate EnsurePluginsState instances are needed because each holds its own transitions:
		// the first continues on failure, these two route failure to the error state.
		State recheck = new EnsurePluginsState();
		State copy = new ReplacePluginsState();
		State reensure = new EnsurePluginsState();
		
		State finish = new InitEndState();
		State error = new ErrorState();
		// 状态转移
		start.setSuccessState(readConfig);
		// If the start state fails, the assets step is skipped and control goes straight to the
		// first ensure step.
		start.setFailureState(ensure);
		start.setErrorState(error);
		
		readConfig.setSuccessState(ensure);
		readConfig.setFailureState(ensure);
		readConfig.setErrorState(error);
		
		ensure.setSuccessState(read);
		ensure.setFailureState(read);
		ensure.setErrorState(error);
		
		read.setSuccessState(recheck);
		// If replacing the config fails, the recheck is skipped and plugins are copied directly.
		read.setFailureState(copy);
		read.setErrorState(error);
		
		recheck.setSuccessState(copy);
		recheck.setFailureState(error);
		recheck.setErrorState(error);
		
		copy.setSuccessState(reensure);
		copy.setFailureState(reensure);
		copy.setErrorState(error);
		
		reensure.setSuccessState(finish);
		reensure.setFailureState(error);
		reensure.setErrorState(error);
		
		// The error state leads to the end state in every outcome, so the chain still finishes
		// after an error.
		error.setSuccessState(finish);
		error.setFailureState(finish);
		error.setErrorState(finish);
		
		return start;
	}

}
