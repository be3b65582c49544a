/*
 * Plain, non-Binder listener for the start, progress, error and end of a run.
 */
package com.baidu.xcloud.pluginCalendarBackup;

public interface ProgressListener {

	public void onStart();

	public void onProgress(ProgressModel progress);

	public void onError(ErrorModel error);

	public void onEnd();

}
