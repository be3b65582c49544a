/*
 * Bridges the service's upgrade listener to the action. A result code goes to the action's
 * onResult, while any error is rethrown as PluginException 10010 whatever code was received.
 */
package com.baidu.xcloud.pluginManagement.action;

import com.baidu.xcloud.UpgradeListenerStub;
import com.baidu.xcloud.pluginManagement.PluginException;

class UpgradeCallback extends UpgradeListenerStub {

    final CheckUpgradeAction owner;

    UpgradeCallback(CheckUpgradeAction owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onError(int errorCode) throws PluginException {
        throw new PluginException(10010);

    }

    @Override
    public void onResult(int code) {
        this.owner.onResult(code);
    }

}
