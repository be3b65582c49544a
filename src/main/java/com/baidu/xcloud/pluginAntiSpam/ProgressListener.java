/*
 * In-process form of ProgressCallBack, without onXcloudError or remote exceptions.
 */
package com.baidu.xcloud.pluginAntiSpam;

public interface ProgressListener {
	 public void onStart();

	 public void onProgress(ProgressModel progressModel);

	 public void onEnd();

	 public void onError(ErrorModel model);
}
