/*
 * Forwards live call events from a SpamCallListener to a SpamCallCallBack. Stranger, incoming,
 * outgoing, pickup, hangup and spam calls each map to the callback method of the same name, with
 * the same XcloudSpamCallInfo. The adapter holds no state besides the callback, so events pass
 * through in the order the listener receives them.
 */
package com.baidu.xcloud.pluginAntiSpam.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAntiSpam.SpamCallCallBack;
import com.baidu.xcloud.pluginAntiSpam.SpamCallListener;
import com.baidu.xcloud.pluginAntiSpam.XcloudSpamCallInfo;

class SpamCallListenerAdapter implements SpamCallListener {
	SpamCallListenerAdapter(SpamCallCallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * May be null, in which case every event is dropped silently.
	 */
	final SpamCallCallBack callBack;

	@Override
	public void onHandleStrangerCall(XcloudSpamCallInfo info) {
		if (callBack != null) {
			try {
				// A RemoteException is printed and swallowed, so one failed delivery does not stop
				// later events from being forwarded.
				callBack.onHandleStrangerCall(info);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onHangupCall(XcloudSpamCallInfo info) {
		if (callBack != null) {
			try {
				callBack.onHangupCall(info);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onIncomingCall(XcloudSpamCallInfo info) {
		if (callBack != null) {
			try {
				callBack.onIncomingCall(info);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onOutgoingCall(XcloudSpamCallInfo info) {
		if (callBack != null) {
			try {
				callBack.onOutgoingCall(info);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onPickupCall(XcloudSpamCallInfo info) {
		if (callBack != null) {
			try {
				callBack.onPickupCall(info);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onSpamCall(XcloudSpamCallInfo info) {
		if (callBack != null) {
			try {
				callBack.onSpamCall(info);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
}
