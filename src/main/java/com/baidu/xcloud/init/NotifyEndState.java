/*
 * Final state that only supplies its default name, Notify End.
 */
package com.baidu.xcloud.init;

/**
 * 通知结束
 * 
 */
public class NotifyEndState extends BaseState<Void> {

	public NotifyEndState() {
		this("Notify End");
	}
	public NotifyEndState(String stateName) {
		super(stateName);
	}
}
