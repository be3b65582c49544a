/*
 * Chains config check, save and replace steps, then reports the result of the replace step as its
 * own.
 */
package com.baidu.xcloud.init;

/**
 * 更新配置文件
 */
public class UpgradeConfigState extends BaseState<Void> {
	private ReplaceConfigState replaceConfig = null;

	public UpgradeConfigState() {
		this("Upgrade Config");
	}
	
	public UpgradeConfigState(String stateName) {
		super(stateName);
	}
	
	@Override
	protected void postProcess() {
		super.postProcess();
		if (replaceConfig != null) {
			// replaceConfig is set only by createSubState, so without it the result code is left
			// unchanged.
			setResultCode(resolveResultCode(replaceConfig));
		}
	}

	@Override
	protected State createSubState() {
		super.createSubState();
		CheckConfigUpdateState checkConfigUpdate = new CheckConfigUpdateState();
		SaveConfigState saveConfig = new SaveConfigState();
		replaceConfig = new ReplaceConfigState();
		checkConfigUpdate.setSuccessState(saveConfig);
		// A failed check skips saving; both outcomes of the save also end at the replace step.
		checkConfigUpdate.setFailureState(replaceConfig);

		saveConfig.setSuccessState(replaceConfig);
		saveConfig.setFailureState(replaceConfig);
		return checkConfigUpdate;
	}
	
}
