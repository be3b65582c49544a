/*
 * Local listener for the same call events as SpamCallCallBack, without Binder, RemoteException or
 * an error callback.
 */
package com.baidu.xcloud.pluginAntiSpam;

public interface SpamCallListener {
	void onHandleStrangerCall(XcloudSpamCallInfo info);

	void onHangupCall(XcloudSpamCallInfo info);

	void onIncomingCall(XcloudSpamCallInfo info);

	void onOutgoingCall(XcloudSpamCallInfo info);

	void onPickupCall(XcloudSpamCallInfo info);

	void onSpamCall(XcloudSpamCallInfo info);
}
