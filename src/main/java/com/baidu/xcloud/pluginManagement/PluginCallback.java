/*
 * Receives the outcome of connecting to a plug-in: either the loaded interface or a numeric error
 * code.
 */
package com.baidu.xcloud.pluginManagement;

public interface PluginCallback<T> {

    boolean onLoad(T arg);

    void onXcloudError(int errorCode);
}
