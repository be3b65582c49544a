package com.baidu.xcloud.pluginCalendarBackup;

public abstract interface ProgressListener {

	public abstract void onStart();

	public abstract void onProgress(ProgressModel paramProgressModel);

	public abstract void onError(ErrorModel paramErrorModel);

	public abstract void onEnd();

}
