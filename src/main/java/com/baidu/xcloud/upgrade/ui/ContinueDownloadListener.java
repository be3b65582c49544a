/*
 * Handles the continue-download button by only finishing the StatusBarActivity, with no call to
 * UpgradeManager.
 */
package com.baidu.xcloud.upgrade.ui;

import android.content.DialogInterface;

class ContinueDownloadListener implements DialogInterface.OnClickListener {

	final StatusBarActivity activity;
	ContinueDownloadListener(StatusBarActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
