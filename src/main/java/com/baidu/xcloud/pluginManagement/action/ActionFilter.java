package com.baidu.xcloud.pluginManagement.action;

/**
 * Confirm action execution by filters.
 */
public interface ActionFilter {
    /**
     * Return false to skip this action without failing the chain. Its next action still runs.
     */
    boolean accept(Action action);
}
