/*
 * Receives an action's result object or its numeric error code.
 */
package com.baidu.xcloud.pluginManagement.action;

public interface ActionListener {

    void onError(int errorCode);

    boolean handleResult(Action action, Object result);
}
