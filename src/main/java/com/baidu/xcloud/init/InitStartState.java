/*
 * Reads the sync-enabled flag in process and reports it in postProcess as result code 0 when
 * enabled, 1 when not.
 */
package com.baidu.xcloud.init;

import com.baidu.xcloud.utils.SyncPreferences;

/**
 * 初始化开始
 * 
 */
public class InitStartState extends BaseState<Void> {
	/**
	 * Stays false unless process runs, which gives result code 1.
	 */
	private boolean enabled = false;
	public InitStartState() {
		this("Init Start");
	}
	
	public InitStartState(String stateName) {
		super(stateName);
	}
	
	@Override
	protected void preProcess() {
		super.preProcess();
	}
	
	@Override
	protected void process() {
		super.process();
		this.enabled = SyncPreferences.isEnabled();
	}
	
	@Override
	protected void postProcess() {
		super.postProcess();
		if(enabled){
			setResultCode(0);
		}else {
			setResultCode(1);
		}
	}

}
