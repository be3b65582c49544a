/*
 * Adapts the AntiSpamPlugin operations onto the generic AbstractPlugin by turning each call into
 * an exec with a string operation name, the account, any extra arguments and, for most calls, a
 * listener as the last argument. The caller passes a callback object, and each method first wraps
 * that callback in a listener adapter so that results reach the caller only through that adapter.
 * The three setters pass no listener and swallow PluginException. destroy also swallows it, while
 * every other operation declares PluginException and lets it reach the caller.
 */
package com.baidu.xcloud.pluginAntiSpam.impl;

import android.content.Context;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.pluginAntiSpam.BackupListCallBack;
import com.baidu.xcloud.pluginAntiSpam.BackupListListener;
import com.baidu.xcloud.pluginAntiSpam.ClearDeviceCallBack;
import com.baidu.xcloud.pluginAntiSpam.CloudTelCallBack;
import com.baidu.xcloud.pluginAntiSpam.IAntiSpamCallCallBack;
import com.baidu.xcloud.pluginAntiSpam.IAntiSpamCallListener;
import com.baidu.xcloud.pluginAntiSpam.IAntiSpamSettingCallBack;
import com.baidu.xcloud.pluginAntiSpam.IAntiSpamSettingListener;
import com.baidu.xcloud.pluginAntiSpam.IAntiSpamSmsCallBack;
import com.baidu.xcloud.pluginAntiSpam.IInitCallBack;
import com.baidu.xcloud.pluginAntiSpam.IInitListener;
import com.baidu.xcloud.pluginAntiSpam.PhoneLabelCallBack;
import com.baidu.xcloud.pluginAntiSpam.ProgressCallBack;
import com.baidu.xcloud.pluginAntiSpam.ProgressListener;
import com.baidu.xcloud.pluginAntiSpam.SpamCallCallBack;
import com.baidu.xcloud.pluginAntiSpam.SpamSmsCallBack;
import com.baidu.xcloud.pluginAntiSpam.SpamSmsListener;
import com.baidu.xcloud.pluginManagement.AbstractPlugin;
import com.baidu.xcloud.pluginManagement.PluginException;

public class AntiSpamCallPluginImpl extends AbstractPlugin implements AntiSpamPlugin {
    
    /**
     * Only destroy writes to this logger; the other methods report failures through
     * printStackTrace or by throwing.
     */
    private static final Logger logger= LoggerFactory.getLogger("AntiSpamCallPluginImpl");

    /**
     * Passes every argument straight to AbstractPlugin; this class adds no instance state of its
     * own.
     */
    public AntiSpamCallPluginImpl(Context context, AccountInfo info, String appPackage,
            String sdkPackage, String entranceClass) {
        super(context, info, appPackage, sdkPackage, entranceClass);
    }

    /**
     * Does nothing; the plugin's own initialization request is the separate init method, which
     * goes through exec like the other operations.
     */
    @Override
    protected void onInit() {

    }

    @Override
    public void backup(AccountInfo account, ProgressCallBack callback) throws PluginException{
        // BackupProgressListener relays the start, progress, error and end events to callback;
        // recover below builds a RecoverProgressListener of the same shape instead.
        ProgressListener listener = new BackupProgressListener(this, callback);
         this.exec("backup", account, listener);
    }

    @Override
    public void cancelReportedPhoneLabel(AccountInfo account, String queryType,
            IAntiSpamCallCallBack callback) throws PluginException {
         // CancelReportListener forwards only the cancel-report event of the six-event
         // IAntiSpamCallListener, so any other result delivered to it is dropped.
         IAntiSpamCallListener listener = new CancelReportListener(this, callback);
         this.exec("cancelReportedPhoneLabel", account, queryType, listener);
    }

    @Override
    public void clearDevice(AccountInfo account, String type, ClearDeviceCallBack callback) throws PluginException{
        // Unlike the listeners defined alongside this class, this adapter is built from the
        // callback alone and receives no reference to the plugin.
        ClearDeviceCallbackAdapter listener = new ClearDeviceCallbackAdapter(callback);
         this.exec("clearDevice",account, type, listener);
    }

    @Override
    public void deleteAllReportedPhoneLabel(AccountInfo account, IAntiSpamCallCallBack callback) throws PluginException {
         IAntiSpamCallListener listener = new DeleteAllReportListener(this, callback);
         this.exec("deleteAllReportedPhoneLabel", account, listener);
    }

    @Override
    public void deleteFirewallSmsById(AccountInfo account, long messageId, IAntiSpamSmsCallBack callback)
            throws PluginException {
        DeleteFirewallSmsByIdAdapter listener = new DeleteFirewallSmsByIdAdapter(callback);
         // The exec name matches this method's name, and the arguments keep their order: account,
         // messageId, then the listener.
         this.exec("deleteFirewallSmsById",account,  messageId, listener);
    }

    @Override
    public void deleteFirewallSmses(AccountInfo account, IAntiSpamSmsCallBack callback) throws PluginException {
        DeleteFirewallSmsesAdapter listener = new DeleteFirewallSmsesAdapter(callback);
         this.exec("deleteFirewallSmses",account, listener);
    }

    @Override
    public void destroy() {
        try {
            logger.debug("unRegister");
             // A PluginException from exec is logged and printed but not rethrown, so callers of
             // destroy never see that failure.
             this.exec("destroy");
        } catch (PluginException e) {
            logger.debug("on error");
            e.printStackTrace();
        }
    }

    @Override
    public void getBackupList(AccountInfo acc, BackupListCallBack callback) throws PluginException {
        // The account parameter is named acc here but is passed in the same position as account in
        // the other methods.
        BackupListListener listener = new BackupListListenerAdapter(this, callback);
         this.exec("getBackupList", acc, listener);
    }

    @Override
    public void init(AccountInfo account, IInitCallBack callback) throws PluginException {
        IInitListener listener = new InitListenerAdapter(this, callback);
         // InitListenerAdapter reports either onError with a message and trace or onFinish to the
         // IInitCallBack.
         this.exec("init",account, listener);
    }

    @Override
    public void initSpamCallListener(AccountInfo account, SpamCallCallBack callback) throws PluginException {
        SpamCallListenerAdapter listener = new SpamCallListenerAdapter(callback);
         // The operation name given to exec is initSpamCallBackListener rather than this method's
         // own name, so renaming the method leaves the string unchanged.
         this.exec("initSpamCallBackListener",account, listener);
    }

    @Override
    public void initSpamSmsBackListener(AccountInfo account, SpamSmsCallBack callback) throws PluginException {
        SpamSmsListener listener = new SpamSmsListenerAdapter(this, callback);
         this.exec("initSpamSmsBackListener",account, listener);
    }

    @Override
    public void isBlackBlock(AccountInfo account, IAntiSpamSettingCallBack callback) throws PluginException {
        // Each of the three setting queries uses its own listener, and each listener forwards only
        // its matching event: BlackBlockListener passes onBlackBlock, BlockSettingListener passes
        // onBlock, SmartBlockListener passes onSmartBlock.
        IAntiSpamSettingListener listener = new BlackBlockListener(this, callback);
         this.exec("isBlackBlock", account, listener);
    }

    @Override
    public void isSettingBlock(AccountInfo account, IAntiSpamSettingCallBack callback) throws PluginException {
        IAntiSpamSettingListener listener = new BlockSettingListener(this, callback);
         this.exec("isSettingBlock", account, listener);
    }

    @Override
    public void isSmartBlock(AccountInfo account, IAntiSpamSettingCallBack callback) throws PluginException {
        IAntiSpamSettingListener listener = new SmartBlockListener(this, callback);
         this.exec("isSmartBlock", account, listener);
    }

    @Override
    public void queryCloudTelLabel(AccountInfo account, String telNum, CloudTelCallBack callback)
            throws PluginException {
        CloudTelCallbackAdapter listener = new CloudTelCallbackAdapter(callback);
         this.exec("queryCloudTelLabel",account,  telNum, listener);
    }

    @Override
    public void queryFirewallSmses(AccountInfo account, IAntiSpamSmsCallBack callback) throws PluginException {
        FireWallSmsQueryAdapter listener = new FireWallSmsQueryAdapter(callback);
         this.exec("queryFirewallSmses", account,listener);
    }

    @Override
    public void queryLast30DayOfSystemSmsMessages(AccountInfo account, IAntiSpamSmsCallBack callback)
            throws PluginException {
        SystemSmsQueryAdapter listener = new SystemSmsQueryAdapter(callback);
         this.exec("queryLast30DayOfSystemSmsMessages", account, listener);
    }

    @Override
    public void queryLocalPhoneLabelbyNumber(AccountInfo account, String queryType,
            IAntiSpamCallCallBack callback) throws PluginException {
        IAntiSpamCallListener listener = new LocalPhoneLabelListener(this, callback);
         // LocalPhoneLabelListener later hands the callback a number string and an int label
         // through onQueryLocalPhoneLabelbyNumber.
         this.exec("queryLocalPhoneLabelbyNumber",account, queryType, listener);
    }

    @Override
    public void queryMarkedStrangercallLogs(AccountInfo account, IAntiSpamCallCallBack callback)
            throws PluginException {
        IAntiSpamCallListener listener = new MarkedCallLogListener(this, callback);
         // MarkedCallLogListener forwards only onQueryMarkedStrangercallLogs;
         // queryStrangercallLogs below uses StrangerCallLogAdapter instead.
         this.exec("queryMarkedStrangercallLogs",account, listener);
    }

    @Override
    public void queryPersonalCloudLabel(AccountInfo account, String queryType, PhoneLabelCallBack callback)
            throws PluginException {
        PhoneLabelCallbackAdapter listener = new PhoneLabelCallbackAdapter(callback);
         this.exec("queryPersonalCloudLabel",account, queryType, listener);
    }

    @Override
    public void queryStrangercallLogs(AccountInfo account, IAntiSpamCallCallBack callback) throws PluginException {
        StrangerCallLogAdapter listener = new StrangerCallLogAdapter(callback);
         this.exec("queryStrangercallLogs", account,listener);
    }

    @Override
    public void recover(AccountInfo account, String fileId, ProgressCallBack callback) throws PluginException {
        ProgressListener listener = new RecoverProgressListener(this, callback);
         this.exec("recover" ,account, fileId, listener);
    }

    @Override
    public void reportPhoneLabel(AccountInfo account, String queryType, String phoneLabel,
            IAntiSpamCallCallBack callback) throws PluginException {
        IAntiSpamCallListener listener = new ReportPhoneLabelListener(this, callback);
         // The two strings go to exec in the order queryType then phoneLabel, followed by the
         // listener, which forwards only onReportPhoneLabel.
         this.exec("reportPhoneLabel",account,  queryType, phoneLabel, listener);
    }

    @Override
    public void restoreSmsMessage(AccountInfo account, long messageId, IAntiSpamSmsCallBack callback)
            throws PluginException {
        RestoreSmsAdapter listener = new RestoreSmsAdapter(callback);
         this.exec("restoreSmsMessage",account, messageId, listener);
    }

    @Override
    public void setBlackBlock(AccountInfo account, boolean isBlock) {
        try {
             // With no listener the caller gets no result, and a failure is only printed. The same
             // holds for the other two setters below.
             this.exec("setBlackBlock",account, isBlock);
        } catch (PluginException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSettingBlock(AccountInfo account, boolean canBlock) {
        try {
             this.exec("setSettingBlock",account, canBlock);
        } catch (PluginException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSmartBlock(AccountInfo account, boolean smartBlock) {
        try {
             this.exec("setSmartBlock",account, smartBlock);
        } catch (PluginException e) {
            e.printStackTrace();
        }
    }
}
