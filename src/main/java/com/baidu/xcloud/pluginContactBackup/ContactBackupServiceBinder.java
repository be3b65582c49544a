/*
 * Service-side implementation of the contact backup Binder interface. Each request builds a task
 * object holding the account, the arguments and the caller's callback, and hands it with the
 * account to the shared PluginSession's connect. The task's onLoad then casts the plugin object it
 * receives to ContactPlugin and calls the matching operation. No method returns a result directly;
 * outcomes go back through the callbacks stored in the tasks.
 */
package com.baidu.xcloud.pluginContactBackup;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginContactBackup.impl.ContactPlugin;
import com.baidu.xcloud.pluginContactBackup.impl.ContactPluginImpl;
import com.baidu.xcloud.pluginManagement.PluginService;
import com.baidu.xcloud.pluginManagement.PluginSession;

class ContactBackupServiceBinder extends ContactBackupStub {
	final ContactBackupService service;
	/**
	 * One session per binder, shared by all requests and bound to ContactPluginImpl.
	 */
	private PluginSession<ContactPlugin> session;

	public ContactBackupServiceBinder(ContactBackupService service, PluginService pluginService) {
		super();
		this.service = service;
		this.session = new PluginSession<>(pluginService, ContactPluginImpl.class, "com.baidu.xcloud.contactbackup");
	}

	@Override
	public void backup(final AccountInfo accountInfo, final ProgressCallBack callBack) {
		// The binder passes itself as owner, so each task keeps a reference back to it.
		this.session.connect(accountInfo, new BackupTask(this, accountInfo, callBack));
	}

	@Override
	public void cancelBackup(final AccountInfo accountInfo) {
		this.session.connect(accountInfo, new CancelBackupTask(this, accountInfo));
	}

	@Override
	public void recoverWithOverride(final AccountInfo accountInfo, final BackupModel backupInfo, final ProgressCallBack callBack) {
		this.session.connect(accountInfo, new RecoverWithOverrideTask(this, accountInfo, backupInfo, callBack));
	}

	@Override
	public void recoverWithoutOverride(final AccountInfo accountInfo, final BackupModel backupInfo, final ProgressCallBack callBack) {
		this.session.connect(accountInfo, new RecoverWithoutOverrideTask(this, accountInfo, backupInfo, callBack));
	}

	@Override
	public void recoverWithFilter(final AccountInfo accountInfo, final BackupModel backupInfo, final ProgressCallBack callBack) {
		this.session.connect(accountInfo, new RecoverWithFilterTask(this, accountInfo, backupInfo, callBack));
	}

	@Override
	public void getBackupList(final AccountInfo accountInfo, final BackupListCallBack callBack, final String deviceId) {
		this.session.connect(accountInfo, new GetBackupListTask(this, accountInfo, callBack, deviceId));
	}

	@Override
	public void getBackupDeviceList(final AccountInfo accountInfo, final DeviceListCallBack callBack) {
		this.session.connect(accountInfo, new GetBackupDeviceListTask(this, accountInfo, callBack));
	}

	@Override
	public void deleteBackup(final AccountInfo accountInfo, final String[] backupIdArr, final BackupDeleteCallBack callBack) {
		this.session.connect(accountInfo, new DeleteBackupTask(this, accountInfo, backupIdArr, callBack));
	}

	@Override
	public void canRecover(final AccountInfo accountInfo) {
		// canRecover creates a CancelRecoverTask and passes no callback, so nothing is reported
		// back to the caller.
		this.session.connect(accountInfo, new CancelRecoverTask(this, accountInfo));
	}
}
