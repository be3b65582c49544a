/*
 * Shows a confirm/cancel dialog whose message comes from the launching intent's extras. The dialog
 * is not cancelable, so the user must pick one of its two buttons. NoticeConfirmListener and
 * NoticeCancelListener then close the activity and report the choice to UpgradeManager, reading
 * isForce and listenerId from this activity.
 */
package com.baidu.xcloud.upgrade.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import com.baidu.xcloud.R;

public class NoticeActivity extends Activity {
	private Context context;
	boolean isForce;
	int listenerId;
	private String message;
	
	private void showDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(false);
		builder.setMessage(message);
		builder.setPositiveButton(context.getString(R.string.upgrade_confirm),
				new NoticeConfirmListener(NoticeActivity.this));
		builder.setNegativeButton(context.getString(R.string.upgrade_cancel),
				new NoticeCancelListener(NoticeActivity.this));
		builder.show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		context = this;
		isForce = this.getIntent().getBooleanExtra("NOTICE_ISFORCE", false);
		message = this.getIntent().getStringExtra("NOTICE_MSG");
		// -1 when the extra is absent; the value is passed on to UpgradeManager unchanged.
		listenerId = this.getIntent().getIntExtra("NOTICE_LISTENER_ID", -1);
		
		showDialog();
	}
}
