/*
 * Plain callback for storage quota: the overall total and used, the backup total and used, and an
 * error bean.
 */
package com.baidu.xcloud.pluginAppBackup;

public interface IQuotaCallback {
    void onQuotaAvailable(long total, long used, long backupTotal, long backupUsed, ErrorBean errorBean);
}
