/*
 * Posts and removes the upgrade status-bar notification. All three show methods build a
 * notification with the same icon, ticker and title, and attach a PendingIntent carrying
 * notify_type 1, 2 or 3, the codes StatusBarActivity switches on. They post it under one fixed id,
 * so each call replaces whatever upgrade notification is showing, and cancelNotification removes
 * it. Only download progress is rate-limited, through a static timestamp shared by all callers.
 */
package com.baidu.xcloud.upgrade.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.baidu.xcloud.R;

public class UpgradeNotifier {
	private static final int NOTIFICATION_ID = 1;
	/**
	 * Time in milliseconds of the last progress notification actually posted. Starting at 0 lets
	 * the first call pass.
	 */
	private static long lastNotifyTime = 0;

	// the title, text and action that Notification.setLatestEventInfo set before API 23
	private static void setLatestEventInfo(Notification notification, Context context,
			CharSequence title, CharSequence text, PendingIntent contentIntent) {
		// Title and text go into the notification's extras under the standard EXTRA_TITLE and
		// EXTRA_TEXT keys; contentIntent is what the system fires when the notification is tapped.
		notification.extras.putCharSequence(Notification.EXTRA_TITLE, title);
		notification.extras.putCharSequence(Notification.EXTRA_TEXT, text);
		notification.contentIntent = contentIntent;
	}
	
    /**
     * install
     */
    public static void showInstallNotification(Context context) {        
        Notification notification = new Notification(R.drawable.ic_upgrade_statusbar, 
        		context.getString(R.string.upgrade_notification_ticker), 
        		System.currentTimeMillis());	
        // FLAG_NO_CLEAR stops the user's clear-all from removing this notification. It stays until
        // it is replaced or cancelled under NOTIFICATION_ID.
        notification.flags = Notification.FLAG_NO_CLEAR;
        
        Intent intent = new Intent("com.baidu.xcloud.upgrade.ui.ACTION_BOOT_STATUSBAR");
        intent.putExtra("notify_type", 1);
        // Request code 0 and the same action in every method make these one PendingIntent.
        // FLAG_UPDATE_CURRENT overwrites its extras, so the newest notify_type wins.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 
        		0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        setLatestEventInfo(notification, context, 
        		context.getString(R.string.upgrade_notification_title), 
        		context.getString(R.string.upgrade_ready_to_install), 
        		contentIntent);
        
        NotificationManager nm = (NotificationManager) context.getSystemService(
        		Context.NOTIFICATION_SERVICE);
        nm.notify(NOTIFICATION_ID, notification);
    }
    
    /**
     * download progress, shown at most once every 5 seconds
     */
    public static void showDownloadProgress(Context context, int percent) { 
    	long current = System.currentTimeMillis();
    	// If lastNotifyTime is 10000, a call at 12000 returns without posting, and a call at 15000
    	// posts and moves the mark to 15000. A skipped call's percent is dropped.
    	if (current >= (lastNotifyTime + 5000L)) {
    		lastNotifyTime = current;
    	} else {
    		return;
    	}
    	
    	Notification notification = new Notification(R.drawable.ic_upgrade_statusbar, 
        		context.getString(R.string.upgrade_notification_ticker), 
        		System.currentTimeMillis());	
        notification.flags = Notification.FLAG_NO_CLEAR;
        
        Intent intent = new Intent("com.baidu.xcloud.upgrade.ui.ACTION_BOOT_STATUSBAR");
        intent.putExtra("notify_type", 2);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 
        		0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The text is the upgrade_has_downloaded string, the percent, "%," and the
        // upgrade_dismiss_onclick string, so percent 42 yields that first string followed by
        // "42%,".
        setLatestEventInfo(notification, context, 
        		context.getString(R.string.upgrade_notification_title), 
        		context.getString(R.string.upgrade_has_downloaded)+percent+"%,"+
        		context.getString(R.string.upgrade_dismiss_onclick), 
        		contentIntent);
        NotificationManager nm = (NotificationManager) context.getSystemService(
        		Context.NOTIFICATION_SERVICE);
        nm.notify(NOTIFICATION_ID, notification);
    }
    
    /**
     * download fail
     */
    public static void showDownloadFailedNotification(Context context) {
    	Notification notification = new Notification(R.drawable.ic_upgrade_statusbar, 
        		context.getString(R.string.upgrade_notification_ticker), 
        		System.currentTimeMillis());	
        // Unlike the other two notifications, FLAG_AUTO_CANCEL lets this one be cleared and
        // removes it once tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        
        Intent intent = new Intent("com.baidu.xcloud.upgrade.ui.ACTION_BOOT_STATUSBAR");
        intent.putExtra("notify_type", 3);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 
        		0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        setLatestEventInfo(notification, context, 
        		context.getString(R.string.upgrade_notification_title), 
        		context.getString(R.string.upgrade_fail_to_down), 
        		contentIntent);
        
        NotificationManager nm = (NotificationManager) context.getSystemService(
        		Context.NOTIFICATION_SERVICE);
        nm.notify(NOTIFICATION_ID, notification);
    }
	
    /**
     * cancel notification
     */
    public static void cancelNotification(Context context) {
    	NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.cancel(NOTIFICATION_ID);
    }
}
