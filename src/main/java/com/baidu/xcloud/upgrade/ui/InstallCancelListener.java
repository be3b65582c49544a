package com.baidu.xcloud.upgrade.ui;

import android.content.DialogInterface;

class InstallCancelListener implements DialogInterface.OnClickListener {

	final StatusBarActivity activity;
	InstallCancelListener(StatusBarActivity a) {
		activity = a;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
