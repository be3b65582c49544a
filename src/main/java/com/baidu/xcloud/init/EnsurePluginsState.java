/*
 * Runs a ParseConfigState as a sub chain that moves on to a CheckPluginsState whether parsing
 * succeeds or fails, then republishes that check's data as its own. When the check produced no
 * data, the result code becomes 1. The input given to this state is forwarded to the parse step.
 */
package com.baidu.xcloud.init;

public class EnsurePluginsState extends BaseState<String> {

	private CheckPluginsState pluginsState;

	public EnsurePluginsState() {
		this("ensure plugins");
	}

	public EnsurePluginsState(String name) {
		super(name);
	}

	@Override
	protected void postProcess() {
		super.postProcess();
		Object data = pluginsState.getData();
		if (data == null) {
			setResultCode(1);
		} else {
			setData(data);
		}
	}

	protected State createSubState() {
		super.createSubState();
		ParseConfigState ensureSubState = new ParseConfigState();
		pluginsState = new CheckPluginsState();
		ensureSubState.setSuccessState(pluginsState);
		ensureSubState.setFailureState(pluginsState);
		ensureSubState.setResult(getResult());
		return ensureSubState;
	}

}
