/*
 * Plain callback that receives the restore store path with an error bean.
 */
package com.baidu.xcloud.pluginAppBackup;

public interface IStorePathCallback {
    void onStorePathAvailable(String storePath, ErrorBean errorBean);
}
