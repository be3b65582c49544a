/*
 * Plain, non-Binder listener for a backup list or an error code and message.
 */
package com.baidu.xcloud.pluginCalendarBackup;

import java.util.List;

public interface BackupListListener{

	void onSucc(List<BackupModel> backupList);

	void onError(int code, String message);
}
