/*
 * Handles the notice dialog's cancel button: finishes the NoticeActivity, then passes its isForce
 * flag and listener id to UpgradeManager.cancelNotice.
 */
package com.baidu.xcloud.upgrade.ui;

import android.content.DialogInterface;

import com.baidu.xcloud.upgrade.engine.UpgradeManager;

class NoticeCancelListener implements DialogInterface.OnClickListener {

	final NoticeActivity activity;
	NoticeCancelListener(NoticeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
		UpgradeManager.getInstance().cancelNotice(activity.isForce, activity.listenerId);
	}
}
