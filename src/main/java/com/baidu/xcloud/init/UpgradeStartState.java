/*
 * Decides whether a sync is due from the saved cycle and last sync time. When it is, the current
 * time is saved as the last sync before any sync work is done. postProcess reports the decision as
 * code 0 for due and 1 for too early.
 */
package com.baidu.xcloud.init;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.utils.SyncPreferences;

/**
 * 更新开始节点
 * @see com.baidu.xcloud.common.log.Logger
 */
public class UpgradeStartState extends BaseState<Void> {
	private static final Logger log = LoggerFactory.getLogger("UpgradeStartState");
	private boolean shouldSync = false;
	
	public UpgradeStartState() {
		this("Upgrade Start");
	}
	
	public UpgradeStartState(String stateName) {
		super(stateName);
	}

	/**
	 * Example: current 10000, last 4000, cycle 5000 gives 6000 >= 5000, so it is due; a gap equal
	 * to the cycle also counts as due.
	 */
	private boolean isSyncDue(){
		long current = System.currentTimeMillis();
		long cycle = SyncPreferences.getSyncCycle();
		long last = SyncPreferences.getLastSyncTime();
		return (current - last) >= cycle;
	}
	
	@Override
	protected void process() {
		super.process();
		shouldSync = isSyncDue();
		if(shouldSync){
			// 可以升级
			log.debug("sync start");
			// 记录现在,作为最近一次升级
			log.debug("save now as the last sync time");
			SyncPreferences.saveLastSyncTime(System.currentTimeMillis());
		}else{
			log.debug("sync too fast");
		}
	}
	
	@Override
	protected void postProcess() {
		super.postProcess();
		if(shouldSync){
			setResultCode(0);
		}else{
			setResultCode(1);
		}
	}

}
