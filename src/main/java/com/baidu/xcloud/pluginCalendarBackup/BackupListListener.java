package com.baidu.xcloud.pluginCalendarBackup;

import java.util.List;

public interface BackupListListener{

	void onSucc(List<BackupModel> paramList);

	void onError(int code, String message);
}
