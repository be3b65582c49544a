/*
 * Prints the stack trace of the Throwable given as its result, if there is one; isErrorStateName
 * matches the name the no-argument constructor uses.
 */
package com.baidu.xcloud.init;

public class ErrorState extends BaseState<Throwable> {
	public ErrorState() {
		this("Error State");
	}

	public ErrorState(String name) {
		super(name);
	}

	public static boolean isErrorStateName(String name) {
		return "Error State".equals(name);
	}

	protected void process() {
		super.process();
		if (getResult() != null) {
			getResult().printStackTrace();
		}
	}
}
