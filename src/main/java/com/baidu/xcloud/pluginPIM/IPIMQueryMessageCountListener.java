/*
 * Plain in-process listener that takes the message count bean, without Binder.
 */
package com.baidu.xcloud.pluginPIM;

public interface IPIMQueryMessageCountListener {
    void onCloudMessageCount(PIMMessageCountBean countBean);
}
