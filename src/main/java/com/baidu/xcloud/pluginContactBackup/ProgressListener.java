/*
 * Binder-free version of ProgressCallBack without onXcloudError; onWarning here also returns an
 * int.
 */
package com.baidu.xcloud.pluginContactBackup;

public interface ProgressListener {
	public void onStart();
	public void onEnd(boolean success, int errorCode);
	public void onError(ErrorModel error);
	public void onCancel(boolean success);
	public void onProgress(ProgressModel pm);
	public int onWarning(int warningCode);
}
