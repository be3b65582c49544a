/*
 * Handles the cancel-download button. It closes the owning StatusBarActivity, then asks the
 * UpgradeManager singleton to cancel the upgrade.
 */
package com.baidu.xcloud.upgrade.ui;

import android.content.DialogInterface;

import com.baidu.xcloud.upgrade.engine.UpgradeManager;

class CancelDownloadListener implements DialogInterface.OnClickListener {

	final StatusBarActivity activity;
	CancelDownloadListener(StatusBarActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
		UpgradeManager.getInstance().cancelUpgrade();
	}
}
