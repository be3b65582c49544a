/*
 * Cross-process callback for backup and recover progress: start, ProgressModel updates, end, an
 * ErrorModel on failure, or an error number.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.IInterface;
import android.os.RemoteException;

public interface ProgressCallBack extends IInterface {

	 public void onStart() throws RemoteException;

	 public void onProgress(ProgressModel progressModel) throws RemoteException;

	 public void onEnd()throws RemoteException;

	 public void onError(ErrorModel model)throws RemoteException;

	void onXcloudError(int errorNum) throws RemoteException;

}
