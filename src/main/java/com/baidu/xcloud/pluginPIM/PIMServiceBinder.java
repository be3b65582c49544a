package com.baidu.xcloud.pluginPIM;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginManagement.PluginService;
import com.baidu.xcloud.pluginManagement.PluginSession;
import com.baidu.xcloud.pluginPIM.impl.PIMMessageApi;
import com.baidu.xcloud.pluginPIM.impl.PIMMessagePluginImpl;

class PIMServiceBinder extends IPIMStub {
    final PIMService pimService;
    private PluginSession<PIMMessageApi> pluginInvoker;

    public PIMServiceBinder(PIMService pimService, PluginService pluginService) {
        this.pimService = pimService;
        this.pluginInvoker = new PluginSession<>(pluginService, PIMMessagePluginImpl.class, "com.baidu.xcloud.message");
    }

    @Override
    public void cancelMessageBackup(AccountInfo accountInfo) {
        pluginInvoker.connect(accountInfo, new CancelBackupTask(this, accountInfo));
    }

    @Override
    public void cancelMessageRecover(AccountInfo accountInfo) {
        pluginInvoker.connect(accountInfo, new CancelRecoverTask(this, accountInfo));
    }

    @Override
    public void queryCloudDeviceList(AccountInfo accountInfo, IPIMQueryDeviceListCallback iqdlc) {
        pluginInvoker.connect(accountInfo, new QueryDeviceListTask(this, accountInfo, iqdlc));
    }

    @Override
    public void queryCloudMessageCount(AccountInfo accountInfo, IPIMQueryMessageCountCallback iqmcc) {
        pluginInvoker.connect(accountInfo, new QueryMessageCountTask(this, accountInfo, iqmcc));
    }

    @Override
    public void startMessageBackup(AccountInfo accountInfo, int backupId, int deviceId, IPIMMessageCallback imm) {
        pluginInvoker.connect(accountInfo, new MessageBackupTask(this, accountInfo, backupId, deviceId, imm));
    }

    @Override
    public void startMessageRecover(AccountInfo accountInfo, int backupId, int deviceId, String backupTime, IPIMMessageCallback imm) {
        pluginInvoker.connect(accountInfo, new MessageRecoverTask(this, accountInfo, backupId, deviceId, backupTime, imm));
    }

    @Override
    public void startMessageRecoverByCount(AccountInfo accountInfo, int recoverType, int saveType, int deviceType, IPIMMessageCallback imm) {
        pluginInvoker.connect(accountInfo, new RecoverByCountTask(this, accountInfo, recoverType, saveType, deviceType, imm));
    }

    @Override
    public void startMessageRecoverByTime(AccountInfo accountInfo, int saveId, int recoverId, long startTime, long endTime, IPIMMessageCallback imm) {
        pluginInvoker.connect(accountInfo, new RecoverByTimeTask(this, accountInfo, saveId, recoverId, startTime, endTime, imm));
    }
}
