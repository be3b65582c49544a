/*
 * Plugin contract for starting a contact backup for an account, with progress reported to a
 * ProgressCallBack, and for cancelling it. Both methods may throw PluginException.
 */
package com.baidu.xcloud.pluginContactBackup.impl;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginContactBackup.ProgressCallBack;
import com.baidu.xcloud.pluginManagement.PluginException;

/**
 * 联系人备份插件接口
 */
public interface ContactPlugin {
	void backup(AccountInfo accountInfo, ProgressCallBack callBack) throws PluginException;

	void cancelBackup(AccountInfo accountInfo) throws PluginException;
}
