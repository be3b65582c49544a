/*
 * Implements PIMMessageApi on top of AbstractPlugin by turning each API call into exec with the
 * method's name and its arguments. Caller callbacks are first wrapped in listener objects. The two
 * queries get a DeviceListListener or a MessageCountListener. Backup and the three recover calls
 * store the caller's IPIMMessageCallback in the shared callback field and pass a matching
 * listener, which clears that field in onEnd. onInit treats a still-set field as an operation that
 * never reached onEnd. It reports code 10011 to that callback, drops it, then cancels both backup
 * and recover for the plugin's own account.
 */
package com.baidu.xcloud.pluginPIM.impl;

import android.content.Context;
import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.pluginManagement.AbstractPlugin;
import com.baidu.xcloud.pluginManagement.PluginException;
import com.baidu.xcloud.pluginPIM.IPIMMessageCallback;
import com.baidu.xcloud.pluginPIM.IPIMQueryDeviceListCallback;
import com.baidu.xcloud.pluginPIM.IPIMQueryMessageCountCallback;

public class PIMMessagePluginImpl extends AbstractPlugin implements
		PIMMessageApi {

	/**
	 * Package-private so the listener classes here log their callback failures through the same
	 * logger.
	 */
	static final Logger logger = LoggerFactory.getLogger("PIMMessagePluginImpl");

	/**
	 * Holds the callback of the most recently started backup or recover. Each start call
	 * overwrites it, and the listeners set it to null in onEnd.
	 */
	IPIMMessageCallback callback = null;

	public PIMMessagePluginImpl(Context context, AccountInfo mAccountInfo,
			String appPackage, String sdkPackage, String entranceClass) {
		super(context, mAccountInfo, appPackage, sdkPackage, entranceClass);
	}

	@Override
	protected void onInit() {
		// A non-null value means the last started operation did not reach onEnd, so its caller is
		// told through onXcloudError(10011).
		if (this.callback != null) {
			try {
				this.callback.onXcloudError(10011);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			// Cleared even when the remote call failed, so the same callback is not notified again
			// on the next onInit.
			this.callback = null;
		}

		// Both cancels use this plugin's own account and share one try block. If the backup cancel
		// throws, the recover cancel is skipped.
		try {
			this.cancelMessageBackup(this.getAccountInfo());
			this.cancelMessageRecover(this.getAccountInfo());
		} catch (PluginException e) {
			e.printStackTrace();
		}
		logger.debug("onUpdate--> cancel message backup and recover!");
	}

	@Override
	public void cancelMessageBackup(AccountInfo mAccountInfo)
			throws PluginException {
		logger.debug("cancelMessageBackup");
		// The first argument to exec is the API method's own name, followed by its parameters in
		// declaration order.
		this.exec("cancelMessageBackup", mAccountInfo);
	}

	@Override
	public void cancelMessageRecover(AccountInfo mAccountInfo)
			throws PluginException {
		logger.debug("cancelMessageRecover");
		this.exec("cancelMessageRecover", mAccountInfo);
	}

	@Override
	public void queryCloudDeviceList(AccountInfo mAccountInfo,
			IPIMQueryDeviceListCallback mCallback) throws PluginException {
		logger.debug("queryCloudDeviceList");
		// The caller's callback is wrapped in a DeviceListListener, so exec receives an
		// IPIMQueryDevicesListener rather than the callback itself.
		this.exec("queryCloudDeviceList", mAccountInfo,
				new DeviceListListener(this, mCallback));
	}

	@Override
	public void queryCloudMessageCount(AccountInfo mAccountInfo,
			IPIMQueryMessageCountCallback mCallback) throws PluginException {
		logger.debug("queryCloudMessageCount");
		// Wrapped in a MessageCountListener, which forwards the plugin's count result to the
		// caller's callback.
		this.exec("queryCloudMessageCount", mAccountInfo,
				new MessageCountListener(this, mCallback));
	}

	@Override
	public void startMessageBackup(AccountInfo mAccountInfo, int option,
			int mobileNetwork, IPIMMessageCallback callback)
			throws PluginException {
		logger.debug("startMessageBackup");
		// Stored before exec runs. If exec throws, the field still holds this callback, and the
		// next onInit reports 10011 to it.
		this.callback = callback;
		BackupListener listener = new BackupListener(this, callback);
		this.exec("startMessageBackup", mAccountInfo, option,
				mobileNetwork, listener);
	}

	@Override
	public void startMessageRecover(AccountInfo mAccountInfo, int option,
			int mobileNetwork, String deviceID, IPIMMessageCallback callback)
			throws PluginException {
		logger.debug("startMessageRecover");
		// Replaces any previously stored callback. The RecoverListener clears the field again in
		// its onEnd.
		this.callback = callback;
		RecoverListener listener = new RecoverListener(this, callback);
		this.exec("startMessageRecover", mAccountInfo, option,
				mobileNetwork, deviceID, listener);
	}

	@Override
	public void startMessageRecoverByCount(AccountInfo mAccountInfo,
			int option, int mobileNetwork, int count,
			IPIMMessageCallback callback) throws PluginException {
		// Stored before exec, as in the other start methods, so onInit can report to this caller
		// if recovery never reaches onEnd.
		this.callback = callback;
		RecoverByCountListener listener = new RecoverByCountListener(
				this, callback);
		this.exec("startMessageRecoverByCount", mAccountInfo,
				option, mobileNetwork, count, listener);
	}

	@Override
	public void startMessageRecoverByTime(AccountInfo mAccountInfo,
			int option, int mobileNetwork, long startTime, long endTime,
			IPIMMessageCallback callback) throws PluginException {
		// Overwrites the shared field. The RecoverByTimeListener built next clears it again when
		// onEnd arrives.
		this.callback = callback;
		RecoverByTimeListener listener = new RecoverByTimeListener(
				this, callback);
		// startTime and endTime go to exec exactly as given, placed after option and mobileNetwork
		// and before the listener.
		this.exec("startMessageRecoverByTime", mAccountInfo,
				option, mobileNetwork, startTime, endTime, listener);
	}
}
