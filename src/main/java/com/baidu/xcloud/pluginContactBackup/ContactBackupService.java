/*
 * On the first bind, creates one ContactBackupServiceBinder, passing this service for both
 * constructor arguments. Every later bind returns that same binder instance.
 */
package com.baidu.xcloud.pluginContactBackup;

import android.content.Intent;
import android.os.IBinder;

import com.baidu.xcloud.pluginManagement.PluginService;

/**
 * 备份恢复联系人的服务
 */
public class ContactBackupService extends PluginService {
	private ContactBackupServiceBinder binder;

	@Override
	public IBinder onBind(Intent intent) {
		if (binder == null) {
			binder = new ContactBackupServiceBinder(this, this);
		}
		return binder;
	}
}
