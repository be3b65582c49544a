/*
 * Binder interface that reports call events to a remote listener. Each call event carries an
 * XcloudSpamCallInfo, while onXcloudError carries only an integer code, and every method may throw
 * RemoteException.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.IInterface;
import android.os.RemoteException;

public interface SpamCallCallBack extends IInterface {
	void onHandleStrangerCall(XcloudSpamCallInfo info) throws RemoteException;

	void onHangupCall(XcloudSpamCallInfo info) throws RemoteException;

	void onIncomingCall(XcloudSpamCallInfo info) throws RemoteException;

	void onOutgoingCall(XcloudSpamCallInfo info) throws RemoteException;

	void onPickupCall(XcloudSpamCallInfo info) throws RemoteException;

	void onSpamCall(XcloudSpamCallInfo info) throws RemoteException;

	void onXcloudError(int errorNum) throws RemoteException;
}
