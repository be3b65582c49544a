package com.baidu.xcloud.upgrade.ui;

import android.content.DialogInterface;

import com.baidu.xcloud.upgrade.engine.UpgradeManager;

class InstallConfirmListener implements DialogInterface.OnClickListener {

	final StatusBarActivity activity;
	InstallConfirmListener(StatusBarActivity a) {
		activity = a;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
		UpgradeManager.getInstance().beginUpgrade();
	}
}
