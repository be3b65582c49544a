/*
 * Handles the notice dialog's confirm button: finishes the NoticeActivity, then reports its
 * listenerId to UpgradeManager.onNoticeConfirmed, since finish() leaves the field readable.
 */
package com.baidu.xcloud.upgrade.ui;

import android.content.DialogInterface;

import com.baidu.xcloud.upgrade.engine.UpgradeManager;

class NoticeConfirmListener implements DialogInterface.OnClickListener {

	final NoticeActivity activity;
	NoticeConfirmListener(NoticeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
		UpgradeManager.getInstance().onNoticeConfirmed(activity.listenerId);
	}
}
