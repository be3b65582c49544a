/*
 * Binder-free counterpart that receives the BackupModel list, or an error code and message.
 */
package com.baidu.xcloud.pluginContactBackup;

import java.util.List;

public interface BackupListListener {
	public void onSucc(List<BackupModel> result);
	public void onError(int errorCode, String error);
}
