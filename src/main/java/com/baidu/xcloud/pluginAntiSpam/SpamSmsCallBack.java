/*
 * Binder interface that hands a spam SMS record, or a bare integer error code, to a remote
 * listener.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.IInterface;
import android.os.RemoteException;

public interface SpamSmsCallBack extends IInterface {
	void onSpamSms(XcloudSpamSmsInfo info) throws RemoteException;

	void onXcloudError(int errorNum) throws RemoteException;
}
