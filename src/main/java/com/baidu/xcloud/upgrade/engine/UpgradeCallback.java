package com.baidu.xcloud.upgrade.engine;

/**
 * 升级检查的回调接口
 */
public interface UpgradeCallback {

    /**
     * 当升级检查结束,通知调用者
     */
    public void onCheckFinished();


    /**
     * 当升级检查更新结束,通知调用者
     */
    public void onUpdateChecked(boolean hasUpdated);
}
