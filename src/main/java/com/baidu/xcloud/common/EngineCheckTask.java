package com.baidu.xcloud.common;

import com.baidu.xcloud.core.UpgradeMachine;

/**
 * Runnable that runs one UpgradeMachine pass on whichever thread executes it.
 */
class EngineCheckTask implements Runnable {

	@Override
	public void run() {
		new UpgradeMachine().run();
	}
}
