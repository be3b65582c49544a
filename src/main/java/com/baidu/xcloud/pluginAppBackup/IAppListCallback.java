/*
 * Plain callback that receives the apps of one backup with an error bean.
 */
package com.baidu.xcloud.pluginAppBackup;

import java.util.List;

public interface IAppListCallback {
    void onAppDetailAvailable(String backupId, List<RichAppInfo> list, ErrorBean errorBean);
}
