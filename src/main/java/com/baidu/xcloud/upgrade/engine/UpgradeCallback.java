package com.baidu.xcloud.upgrade.engine;

/**
 * 升级检查的回调接口
 */
public interface UpgradeCallback {

    /**
     * 当用户确认升级通知,通知调用者
     */
    public void onConfirm();


    /**
     * 当用户取消升级通知,通知调用者
     */
    public void onCancel(boolean isForce);
}
