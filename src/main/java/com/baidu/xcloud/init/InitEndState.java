/*
 * Runs a clear step and then the notify-end step, reaching notify-end whether the clear succeeds
 * or fails.
 */
package com.baidu.xcloud.init;

/**
 * 初始化结束
 * 
 */
public class InitEndState extends VoidState {

	public InitEndState() {
		this("Init End");
	}

	public InitEndState(String stateName) {
		super(stateName);
	}

	@Override
	protected State createSubState() {
		super.createSubState();
		ClearState outState = new ClearState();
		NotifyEndState endState = new NotifyEndState();
		outState.setSuccessState(endState);
		outState.setFailureState(endState);
		return outState;
	}

}
