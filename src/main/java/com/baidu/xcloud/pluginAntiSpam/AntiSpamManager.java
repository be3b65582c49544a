/*
 * Server side of the anti-spam binder interface. Each request arriving through IAntiSpamStub is
 * wrapped in a task object that holds this manager, the account, the client's arguments and its
 * callback. That task is then passed to session.connect together with the account. No method does
 * the work itself or returns a result; replies can reach the client only through the callbacks the
 * tasks hold. release follows the same path with a destroy task.
 */
package com.baidu.xcloud.pluginAntiSpam;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamCallPluginImpl;
import com.baidu.xcloud.pluginAntiSpam.impl.AntiSpamPlugin;
import com.baidu.xcloud.pluginManagement.PluginService;
import com.baidu.xcloud.pluginManagement.PluginSession;

class AntiSpamManager extends IAntiSpamStub {
	/**
	 * Owning service, set once; package-visible so code in this package that holds the manager can
	 * reach it.
	 */
	final AntiSpamService service;
	/**
	 * A single session is shared by every request and by release; all tasks for all accounts go
	 * through it.
	 */
	private PluginSession<AntiSpamPlugin> session;

	AntiSpamManager(AntiSpamService service, PluginService pluginService) {
		this.service = service;
		// Binds the session to AntiSpamCallPluginImpl and the given package-name string; this pair
		// stays fixed for the manager's lifetime.
		this.session = new PluginSession<>(pluginService, AntiSpamCallPluginImpl.class, "com.baidu.xcloud.antispam");
	}

	/**
	 * Not part of the binder interface. It is package-private, so only code in this package can
	 * trigger teardown, which goes through the session like any request.
	 */
	void release(AccountInfo accountInfo) {
		session.connect(accountInfo, new DestroyServiceTask(this));
	}

	@Override
	public void init(AccountInfo accountInfo, IInitCallBack callBack) {
		// Like every request below, the account goes both to connect and into the task itself.
		session.connect(accountInfo, new InitAccountTask(this, accountInfo, callBack));
	}

	@Override
	public void queryCloudTelLabel(AccountInfo accountInfo, String tel, CloudTelCallBack callBack) {
		session.connect(accountInfo, new QueryCloudTelLabelTask(this, accountInfo, tel, callBack));
	}

	@Override
	public void queryPersonalCloudLabel(AccountInfo accountInfo, String tel, PhoneLabelCallBack callBack) {
		session.connect(accountInfo, new QueryPersonalCloudLabelTask(this, accountInfo, tel, callBack));
	}

	@Override
	public void getBackupList(AccountInfo accountInfo, BackupListCallBack callBack) {
		// GetBackupListTask takes its callback before the account, unlike the other task
		// constructors; keep that order when changing the call.
		session.connect(accountInfo, new GetBackupListTask(this, callBack, accountInfo));
	}

	@Override
	public void clearDevice(AccountInfo accountInfo, String deviceTime, ClearDeviceCallBack callBack) {
		session.connect(accountInfo, new ClearDeviceTask(this, accountInfo, deviceTime, callBack));
	}

	@Override
	public void intiSpamSmsListener(AccountInfo accountInfo, SpamSmsCallBack callBack) {
		// The name is fixed by IAntiSpamStub, and the @Override means it cannot be renamed here
		// alone.
		session.connect(accountInfo, new InitSpamSmsBackListenerTask(this, accountInfo, callBack));
	}

	@Override
	public void intiSpamCallListener(AccountInfo accountInfo, SpamCallCallBack callBack) {
		session.connect(accountInfo, new SpamCallListenerTask(this, accountInfo, callBack));
	}

	@Override
	public void isSmartBlock(AccountInfo accountInfo, IAntiSpamSettingCallBack callBack) {
		session.connect(accountInfo, new QuerySmartBlockTask(this, accountInfo, callBack));
	}

	@Override
	public void isBlackBlock(AccountInfo accountInfo, IAntiSpamSettingCallBack callBack) {
		session.connect(accountInfo, new QueryBlackBlockTask(this, accountInfo, callBack));
	}

	@Override
	public void isSettingBlock(AccountInfo accountInfo, IAntiSpamSettingCallBack callBack) {
		session.connect(accountInfo, new IsSettingBlockTask(this, accountInfo, callBack));
	}

	@Override
	public void setSmartBlock(AccountInfo accountInfo, boolean isCheck) {
		// The three setters pass no callback, so the client gets no confirmation or error report
		// from these calls.
		session.connect(accountInfo, new SetSmartBlockTask(this, accountInfo, isCheck));
	}

	@Override
	public void setBlackBlock(AccountInfo accountInfo, boolean isCheck) {
		session.connect(accountInfo, new SetBlackBlockTask(this, accountInfo, isCheck));
	}

	@Override
	public void setSettingBlock(AccountInfo accountInfo, boolean isCheck) {
		session.connect(accountInfo, new SetSettingBlockTask(this, accountInfo, isCheck));
	}

	@Override
	public void backup(AccountInfo accountInfo, ProgressCallBack callBack) {
		session.connect(accountInfo, new BackupTask(this, accountInfo, callBack));
	}

	@Override
	public void recover(AccountInfo accountInfo, String deviceName, ProgressCallBack callBack) {
		session.connect(accountInfo, new RecoverTask(this, accountInfo, deviceName, callBack));
	}

	@Override
	public void reportPhoneLabel(AccountInfo accountInfo, String label, String tel, IAntiSpamCallCallBack callBack) {
		// The interface method takes label then tel, but ReportPhoneLabelTask receives tel then
		// label.
		session.connect(accountInfo, new ReportPhoneLabelTask(this, accountInfo, tel, label, callBack));
	}

	@Override
	public void cancelReportedPhoneLabel(AccountInfo accountInfo, String label, IAntiSpamCallCallBack callBack) {
		// Cancels by label only; no phone number is passed.
		session.connect(accountInfo, new CancelReportTask(this, accountInfo, label, callBack));
	}

	@Override
	public void deleteAllReportedPhoneLabel(AccountInfo accountInfo, IAntiSpamCallCallBack callBack) {
		session.connect(accountInfo, new DeleteAllReportsTask(this, accountInfo, callBack));
	}

	@Override
	public void queryLocalPhoneLabelbyNumber(AccountInfo accountInfo, String tel, IAntiSpamCallCallBack callBack) {
		session.connect(accountInfo, new QueryPhoneLabelTask(this, accountInfo, tel, callBack));
	}

	@Override
	public void queryMarkedStrangercallLogs(AccountInfo accountInfo, IAntiSpamCallCallBack callBack) {
		session.connect(accountInfo, new QueryMarkedCallLogsTask(this, accountInfo, callBack));
	}

	@Override
	public void queryStrangerCallLog(AccountInfo accountInfo, IAntiSpamCallCallBack callBack) {
		session.connect(accountInfo, new QueryStrangerCallLogTask(this, accountInfo, callBack));
	}

	@Override
	public void queryLast30DayOfSystemSmsMessages(AccountInfo accountInfo, IAntiSpamSmsCallBack callBack) {
		session.connect(accountInfo, new QueryLast30DaySystemSmsTask(this, accountInfo, callBack));
	}

	@Override
	public void deleteFirewallSmses(AccountInfo accountInfo, IAntiSpamSmsCallBack callBack) {
		session.connect(accountInfo, new DeleteFirewallSmsesTask(this, accountInfo, callBack));
	}

	@Override
	public void deleteFirewallSmsById(AccountInfo accountInfo, long id, IAntiSpamSmsCallBack callBack) {
		// The id is passed through as an unchanged long, with no range check here.
		session.connect(accountInfo, new DeleteFirewallSmsByIdTask(this, accountInfo, id, callBack));
	}

	@Override
	public void queryFirewallSmses(AccountInfo accountInfo, IAntiSpamSmsCallBack callBack) {
		session.connect(accountInfo, new QueryFirewallSmsTask(this, accountInfo, callBack));
	}

	@Override
	public void restoreSmsMessage(AccountInfo accountInfo, long id, IAntiSpamSmsCallBack callBack) {
		session.connect(accountInfo, new RestoreSmsMessageTask(this, accountInfo, id, callBack));
	}
}
