/*
 * Plain callback that receives the list of ProgressInfo task records.
 */
package com.baidu.xcloud.pluginAppBackup;

import java.util.List;

public interface IProgressListCallback {
    void onProgressAvailable(List<ProgressInfo> list);
}
