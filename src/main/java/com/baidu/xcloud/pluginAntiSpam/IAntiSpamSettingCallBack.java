/*
 * Cross-process callback for the three block-setting queries, each answered with a boolean, plus
 * onXcloudError for an error number.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAntiSpamSettingCallBack extends IInterface{
	void onSmartBlock(boolean isAccounting) throws RemoteException;
	void onBlackBlock(boolean isCheck) throws RemoteException;
	void onBlock(boolean isCheck) throws RemoteException;
	
	public void onXcloudError(int errorNum) throws RemoteException;
}
