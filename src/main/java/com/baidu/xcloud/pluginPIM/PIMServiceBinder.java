/*
 * Implements every IPIM operation that IPIMStub dispatches, all in the same way: it packs the
 * arguments and this binder into a task object and passes the task, together with the account, to
 * a PluginSession for PIMMessageApi. The task types shown implement PluginCallback, and their
 * onLoad casts its argument to PIMMessageApi before calling it. The methods return nothing; each
 * operation that takes a callback hands it to its task, which reports to it.
 */
package com.baidu.xcloud.pluginPIM;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginService;
import com.baidu.xcloud.pluginManagement.PluginSession;
import com.baidu.xcloud.pluginPIM.impl.PIMMessageApi;
import com.baidu.xcloud.pluginPIM.impl.PIMMessagePluginImpl;

class PIMServiceBinder extends IPIMStub {
    final PIMService pimService;
    /**
     * One session, created at construction, serves all eight operations, and each call passes its
     * own AccountInfo and task.
     */
    private PluginSession<PIMMessageApi> pluginInvoker;

    public PIMServiceBinder(PIMService pimService, PluginService pluginService) {
        this.pimService = pimService;
        // Binds the session to the given PluginService, the PIMMessagePluginImpl class and the
        // plugin id string given here.
        this.pluginInvoker = new PluginSession<>(pluginService, PIMMessagePluginImpl.class, "com.baidu.xcloud.message");
    }

    @Override
    public void cancelMessageBackup(AccountInfo accountInfo) {
        // Cancel requests carry no client callback into their task.
        pluginInvoker.connect(accountInfo, new CancelBackupTask(this, accountInfo));
    }

    @Override
    public void cancelMessageRecover(AccountInfo accountInfo) {
        pluginInvoker.connect(accountInfo, new CancelRecoverTask(this, accountInfo));
    }

    @Override
    public void queryCloudDeviceList(AccountInfo accountInfo, IPIMQueryDeviceListCallback callback) {
        pluginInvoker.connect(accountInfo, new QueryDeviceListTask(this, accountInfo, callback));
    }

    @Override
    public void queryCloudMessageCount(AccountInfo accountInfo, IPIMQueryMessageCountCallback callback) {
        pluginInvoker.connect(accountInfo, new QueryMessageCountTask(this, accountInfo, callback));
    }

    @Override
    public void startMessageBackup(AccountInfo accountInfo, int backupOption, int backupLimit, IPIMMessageCallback callback) {
        pluginInvoker.connect(accountInfo, new MessageBackupTask(this, accountInfo, backupOption, backupLimit, callback));
    }

    @Override
    public void startMessageRecover(AccountInfo accountInfo, int recoverOption, int recoverLimit, String deviceId, IPIMMessageCallback callback) {
        pluginInvoker.connect(accountInfo, new MessageRecoverTask(this, accountInfo, recoverOption, recoverLimit, deviceId, callback));
    }

    @Override
    public void startMessageRecoverByCount(AccountInfo accountInfo, int recoverOption, int recoverLimit, int count, IPIMMessageCallback callback) {
        // The count and time variants use their own task types, which hold the extra count or the
        // time bounds.
        pluginInvoker.connect(accountInfo, new RecoverByCountTask(this, accountInfo, recoverOption, recoverLimit, count, callback));
    }

    @Override
    public void startMessageRecoverByTime(AccountInfo accountInfo, int recoverOption, int recoverLimit, long startTime, long endTime, IPIMMessageCallback callback) {
        pluginInvoker.connect(accountInfo, new RecoverByTimeTask(this, accountInfo, recoverOption, recoverLimit, startTime, endTime, callback));
    }
}
