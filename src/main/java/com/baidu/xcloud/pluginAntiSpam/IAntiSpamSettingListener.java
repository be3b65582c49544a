/*
 * In-process form of IAntiSpamSettingCallBack with the same three boolean results.
 */
package com.baidu.xcloud.pluginAntiSpam;

public interface IAntiSpamSettingListener {
	void onSmartBlock(boolean isAccounting);
	void onBlackBlock(boolean isCheck);
	void onBlock(boolean isCheck);
}
