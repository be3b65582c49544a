package com.baidu.xcloud.upgrade.ui;

import android.content.DialogInterface;

import com.baidu.xcloud.upgrade.engine.UpgradeManager;

class NoticeConfirmListener implements DialogInterface.OnClickListener {

	final NoticeActivity activity;
	NoticeConfirmListener(NoticeActivity a) {
		activity = a;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
		UpgradeManager.getInstance().onNoticeConfirmed(activity.listenerId);
	}
}
