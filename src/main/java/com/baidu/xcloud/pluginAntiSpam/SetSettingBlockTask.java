/*
 * Sets the plugin's block setting for an account to the stored blocked flag once the anti-spam
 * plugin is loaded. Unlike the other tasks it holds no callback, so nothing reports success or
 * failure.
 */
package com.baidu.xcloud.pluginAntiSpam;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class SetSettingBlockTask implements PluginCallback {

    final AntiSpamManager service;
    final AccountInfo accountInfo;
    final boolean blocked;

    SetSettingBlockTask(AntiSpamManager service, AccountInfo accountInfo, boolean blocked) {
        this.service = service;
        this.accountInfo = accountInfo;
        this.blocked = blocked;
    }

    public boolean callSetSettingBlock(AntiSpamPlugin plugin) {

        try {
            plugin.setSettingBlock(accountInfo, blocked);

        } catch (PluginException e) {
            // A PluginException is only printed here. Its error code is not passed on, since
            // onXcloudError does nothing.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        return callSetSettingBlock((AntiSpamPlugin) plugin);
    }

    @Override
    public void onXcloudError(int errorID) {

        /* No Callback for this Task. */
    }
}
