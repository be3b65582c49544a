/*
 * Forwards only stranger call-log query results from an IAntiSpamCallListener to an
 * IAntiSpamCallCallBack. Marked-log queries, label reporting, cancelling, bulk deletion and local
 * label lookups land in empty handlers.
 */
package com.baidu.xcloud.pluginAntiSpam.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAntiSpam.IAntiSpamCallCallBack;
import com.baidu.xcloud.pluginAntiSpam.IAntiSpamCallListener;
import com.baidu.xcloud.pluginAntiSpam.XcloudStrangerCallLog;

import java.util.List;

/**
 * 这是一个 IAntiSpamCallListener、IAntiSpamCallCallBack 的转换类
 */
class StrangerCallLogAdapter implements IAntiSpamCallListener {
	StrangerCallLogAdapter(IAntiSpamCallCallBack callback) {
		this.callBack = callback;
	}

	/**
	 * Nullable; a null callback turns the forward into a no-op.
	 */
	final IAntiSpamCallCallBack callBack;

	@Override
	public void onQueryStrangercallLogs(List<XcloudStrangerCallLog> callLogList) {
		if (callBack != null) {
			try {
				// The list passes through unchanged, and a RemoteException is only printed.
				callBack.onQueryStrangercallLogs(callLogList);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Marked stranger logs are not relayed here, even though they use the same list type.
	 */
	@Override
	public void onQueryMarkedStrangercallLogs(List<XcloudStrangerCallLog> callLogList) {
	}

	@Override
	public void onReportPhoneLabel(boolean succ) {
	}

	@Override
	public void onDeleteAllReportedPhoneLabel(boolean succ) {
	}

	@Override
	public void onCancelReportedPhoneLabel(boolean succ) {
	}

	@Override
	public void onQueryLocalPhoneLabelbyNumber(String phoneNumber, int localPhoneLabel) {
	}
}
