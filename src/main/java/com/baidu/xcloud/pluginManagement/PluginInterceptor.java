/*
 * Lets observers see each proxied plug-in call, together with its caller details, before the
 * plug-in runs it.
 */
package com.baidu.xcloud.pluginManagement;

import com.baidu.xcloud.pluginManagement.action.ActionParams;

import java.lang.reflect.Method;

public interface PluginInterceptor {
    void onInvoke(AbstractPlugin plugin, ActionParams actionParams, Object target, Method method, Object[] args);
}
