/*
 * Turns the notify_type extra into one of three modal dialogs: 1 for installing, 2 for cancelling
 * a running download and 3 for retrying a failed one. Each dialog passes this activity to two
 * listener classes, and each of the six buttons finishes the activity, some also calling
 * UpgradeManager. Every dialog is built with setCancelable(false), so the back key cannot dismiss
 * it and leave the activity open without a choice.
 */
package com.baidu.xcloud.upgrade.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import com.baidu.xcloud.R;

public class StatusBarActivity extends Activity {	
	/**
	 * install dialog
	 */
	private void showInstallDialog(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(context
				.getString(R.string.upgrade_install_pkg_notice));
		builder.setCancelable(false);
		builder.setPositiveButton(context.getString(R.string.upgrade_confirm),
				new InstallConfirmListener(StatusBarActivity.this));
		builder.setNegativeButton(context.getString(R.string.upgrade_cancel),
				new InstallCancelListener(StatusBarActivity.this));
		builder.show();
	}
	
	/**
	 * cancel download notice
	 */
	private void showCancelDownloadDialog(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(context
				.getString(R.string.upgrade_cancel_download_notice));
		builder.setCancelable(false);
		// The positive button keeps the download going; the choice that stops it sits on the
		// negative button.
		builder.setPositiveButton(
				context.getString(R.string.upgrade_continue_download),
				new ContinueDownloadListener(StatusBarActivity.this));
		builder.setNegativeButton(
				context.getString(R.string.upgrade_cancel_download),
				new CancelDownloadListener(StatusBarActivity.this));
		builder.show();
	}
	
	/**
	 * download fail notice
	 */
	private void showRetryDownloadDialog(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(context
				.getString(R.string.upgrade_retry_download_notice));
		builder.setCancelable(false);
		builder.setPositiveButton(context.getString(R.string.upgrade_confirm),
				new RetryDownloadListener(StatusBarActivity.this));
		builder.setNegativeButton(context.getString(R.string.upgrade_cancel),
				new RetryCancelListener(StatusBarActivity.this));
		builder.show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The value is -1 when the extra is missing. That value, and any value other than 1 to 3,
		// reaches default, which shows no dialog and does not finish the activity.
		int notifyType = getIntent().getIntExtra("notify_type", -1);
		// notify_type values are set by UpgradeNotifier
		switch (notifyType) {
		case 1:
			showInstallDialog(this);
			break;
		case 2:
			showCancelDownloadDialog(this);
			break;
		case 3:
			showRetryDownloadDialog(this);
			break;
		default:
			break;
		}
	}
}
