/*
 * Handles the retry dialog's confirm button: finishes the StatusBarActivity, then calls
 * beginUpgrade on the UpgradeManager singleton, as InstallConfirmListener also does.
 */
package com.baidu.xcloud.upgrade.ui;

import android.content.DialogInterface;

import com.baidu.xcloud.upgrade.engine.UpgradeManager;

class RetryDownloadListener implements DialogInterface.OnClickListener {

	final StatusBarActivity activity;
	RetryDownloadListener(StatusBarActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
		UpgradeManager.getInstance().beginUpgrade();
	}
}
