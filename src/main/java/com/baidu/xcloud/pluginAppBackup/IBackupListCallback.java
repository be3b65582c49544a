/*
 * Plain callback that receives the list of backups with an error bean.
 */
package com.baidu.xcloud.pluginAppBackup;

import java.util.List;

public interface IBackupListCallback {
    void onBackupListAvailable(List<RichBackupInfo> list, ErrorBean errorBean);
}
