/*
 * Base for states that take no input, fixing the result type to Void.
 */
package com.baidu.xcloud.init;

public abstract class VoidState extends BaseState<Void> {

	public VoidState(String name) {
		super(name);
	}

}
