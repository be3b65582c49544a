/*
 * The device's inbox, intercepted messages and stranger call log are static lists shared by every
 * instance. Block switches and backups are kept per account in Cloud.of stores. Reported labels
 * sit in one store under a null account and are matched to an account by its access token.
 * Constructing an instance adds it to running until destroy is called. Calls and messages fed in
 * through call and receiveSms reach only those running instances whose listener was set by
 * initSpamCallBackListener or initSpamSmsBackListener. Backup and recover run through Cloud.run
 * and report progress once per label.
 */
package com.baidu.xcloud.antispam;

import android.content.Context;
import android.os.Build;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAntiSpam.BackupListListener;
import com.baidu.xcloud.pluginAntiSpam.BackupModel;
import com.baidu.xcloud.pluginAntiSpam.ClearDeviceListener;
import com.baidu.xcloud.pluginAntiSpam.CloudTelListener;
import com.baidu.xcloud.pluginAntiSpam.CloudTelModel;
import com.baidu.xcloud.pluginAntiSpam.ErrorModel;
import com.baidu.xcloud.pluginAntiSpam.IAntiSpamCallListener;
import com.baidu.xcloud.pluginAntiSpam.IAntiSpamSettingListener;
import com.baidu.xcloud.pluginAntiSpam.IAntiSpamSmsListener;
import com.baidu.xcloud.pluginAntiSpam.IInitListener;
import com.baidu.xcloud.pluginAntiSpam.PhoneLabelListener;
import com.baidu.xcloud.pluginAntiSpam.PhoneLabelModel;
import com.baidu.xcloud.pluginAntiSpam.ProgressListener;
import com.baidu.xcloud.pluginAntiSpam.ProgressModel;
import com.baidu.xcloud.pluginAntiSpam.SpamCallListener;
import com.baidu.xcloud.pluginAntiSpam.SpamSmsListener;
import com.baidu.xcloud.pluginAntiSpam.XcloudFireWallSms;
import com.baidu.xcloud.pluginAntiSpam.XcloudSpamCallInfo;
import com.baidu.xcloud.pluginAntiSpam.XcloudSpamSmsInfo;
import com.baidu.xcloud.pluginAntiSpam.XcloudStrangerCallLog;
import com.baidu.xcloud.pluginAntiSpam.XcloudSystemSms;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import cloudstub.Cloud;

/**
 * Stand-in for the anti-spam plug-in SDK (com.baidu.xcloud.antispam): no real cloud or telephony.
 * Labels the user reports are kept in the account's in-memory cloud (and counted across accounts for
 * the cloud label); switches are kept per account; the device's calls and messages arrive through
 * {@link #call} and {@link #receiveSms} (the phone's part) and are sorted as the switches say.
 */
public class Main {
    /** the device's contacts: numbers that are no strangers */
    public static final List<String> contacts = Collections.synchronizedList(new ArrayList<String>());
    /** the device's inbox and the firewall's intercepted messages */
    public static final List<XcloudSystemSms> inbox = Collections.synchronizedList(new ArrayList<XcloudSystemSms>());
    public static final List<XcloudFireWallSms> firewall = Collections.synchronizedList(new ArrayList<XcloudFireWallSms>());
    /** calls from strangers */
    public static final List<XcloudStrangerCallLog> strangerCalls = Collections.synchronizedList(new ArrayList<XcloudStrangerCallLog>());
    public static final List<Main> running = Collections.synchronizedList(new ArrayList<Main>());
    private static long nextId = 1;

    /** the listeners and the accounts they were registered with */
    private AccountInfo callAccount;
    private SpamCallListener callListener;
    private AccountInfo smsAccount;
    private SpamSmsListener smsListener;

    public Main(Context context, AccountInfo account) {
        running.add(this);
    }

    private static Map<String, Boolean> settings(AccountInfo account) {
        List<Map<String, Boolean>> store = Cloud.of(account, "antispam/settings");
        synchronized (store) {
            if (store.isEmpty()) {
                store.add(new HashMap<String, Boolean>());
            }
            return store.get(0);
        }
    }

    /** the labels users reported, each with its reporter's access token; shared by all accounts */
    private static List<Object[]> reports() {
        return Cloud.of(null, "antispam/reports");
    }

    private static List<PhoneLabelModel> labels(AccountInfo account) {
        List<PhoneLabelModel> labels = new ArrayList<PhoneLabelModel>();
        for (Object[] report : new ArrayList<Object[]>(reports())) {
            if (report[0].equals(account.get("access_token"))) {
                labels.add((PhoneLabelModel) report[1]);
            }
        }
        return labels;
    }

    private static PhoneLabelModel label(AccountInfo account, String number) {
        for (PhoneLabelModel label : labels(account)) {
            if (label.tel.equals(number)) {
                return label;
            }
        }
        return null;
    }

    /** removes the account's report of the label, or all its reports for a null label */
    private static boolean unreport(AccountInfo account, PhoneLabelModel label) {
        boolean removed = false;
        List<Object[]> reports = reports();
        synchronized (reports) {
            for (Iterator<Object[]> it = reports.iterator(); it.hasNext();) {
                Object[] report = it.next();
                if (report[0].equals(account.get("access_token")) && (label == null || report[1] == label)) {
                    it.remove();
                    removed = true;
                }
            }
        }
        return removed;
    }

    private static boolean on(AccountInfo account, String name) {
        Boolean value = settings(account).get(name);
        return value != null && value;
    }

    /** the phone rings with a call from the number; the call is then picked up or hung up */
    public static void call(String number, boolean pickUp) {
        for (Main main : new ArrayList<Main>(running)) {
            if (main.callListener == null) {
                continue;
            }
            XcloudSpamCallInfo info = new XcloudSpamCallInfo();
            info.number = number;
            info.date = System.currentTimeMillis();
            PhoneLabelModel label = label(main.callAccount, number);
            info.label = label == null ? null : label.label;
            main.callListener.onIncomingCall(info);
            boolean stranger = !contacts.contains(number);
            if (stranger) {
                XcloudStrangerCallLog log = new XcloudStrangerCallLog();
                log.number = number;
                log.label = info.label;
                log.date = info.date;
                strangerCalls.add(log);
            }
            if ((label != null && (on(main.callAccount, "black") || on(main.callAccount, "smart")))) {
                main.callListener.onSpamCall(info);
                main.callListener.onHangupCall(info);
            } else if (stranger && on(main.callAccount, "setting")) {
                main.callListener.onHandleStrangerCall(info);
                main.callListener.onHangupCall(info);
            } else {
                if (pickUp) {
                    main.callListener.onPickupCall(info);
                }
                main.callListener.onHangupCall(info);
            }
        }
    }

    /** a message arrives: a labelled sender's goes to the firewall while black block is on */
    public static void receiveSms(String address, String body) {
        long date = System.currentTimeMillis();
        for (Main main : new ArrayList<Main>(running)) {
            if (main.smsListener != null && label(main.smsAccount, address) != null && on(main.smsAccount, "black")) {
                XcloudFireWallSms sms = new XcloudFireWallSms();
                sms.id = nextId++;
                sms.address = address;
                sms.body = body;
                sms.date = date;
                firewall.add(sms);
                XcloudSpamSmsInfo info = new XcloudSpamSmsInfo();
                info.address = address;
                info.body = body;
                info.date = date;
                main.smsListener.onSpamSms(info);
                return;
            }
        }
        XcloudSystemSms sms = new XcloudSystemSms();
        sms.id = nextId++;
        sms.address = address;
        sms.body = body;
        sms.date = date;
        inbox.add(sms);
    }

    void destroy() {
        running.remove(this);
    }

    void init(AccountInfo account, IInitListener listener) {
        if (account.get("access_token") == null) {
            listener.onError("401", "no access token");
        } else {
            listener.onFinish();
        }
    }

    void initSpamCallBackListener(AccountInfo account, SpamCallListener listener) {
        callAccount = account;
        callListener = listener;
    }

    void initSpamSmsBackListener(AccountInfo account, SpamSmsListener listener) {
        smsAccount = account;
        smsListener = listener;
    }

    void setBlackBlock(AccountInfo account, boolean enabled) {
        settings(account).put("black", enabled);
    }

    void setSmartBlock(AccountInfo account, boolean enabled) {
        settings(account).put("smart", enabled);
    }

    void setSettingBlock(AccountInfo account, boolean enabled) {
        settings(account).put("setting", enabled);
    }

    void isBlackBlock(AccountInfo account, IAntiSpamSettingListener listener) {
        listener.onBlackBlock(on(account, "black"));
    }

    void isSmartBlock(AccountInfo account, IAntiSpamSettingListener listener) {
        listener.onSmartBlock(on(account, "smart"));
    }

    void isSettingBlock(AccountInfo account, IAntiSpamSettingListener listener) {
        listener.onBlock(on(account, "setting"));
    }

    void reportPhoneLabel(AccountInfo account, String number, String label, IAntiSpamCallListener listener) {
        PhoneLabelModel model = label(account, number);
        if (model == null) {
            model = new PhoneLabelModel();
            model.tel = number;
            model.type = "黑名单";
            reports().add(new Object[] { account.get("access_token"), model });
        }
        model.label = label;
        listener.onReportPhoneLabel(true);
    }

    void cancelReportedPhoneLabel(AccountInfo account, String number, IAntiSpamCallListener listener) {
        PhoneLabelModel model = label(account, number);
        listener.onCancelReportedPhoneLabel(model != null && unreport(account, model));
    }

    void deleteAllReportedPhoneLabel(AccountInfo account, IAntiSpamCallListener listener) {
        unreport(account, null);
        listener.onDeleteAllReportedPhoneLabel(true);
    }

    void queryLocalPhoneLabelbyNumber(AccountInfo account, String number, IAntiSpamCallListener listener) {
        PhoneLabelModel model = label(account, number);
        listener.onQueryLocalPhoneLabelbyNumber(model == null ? null : model.label, model == null ? 0 : 1);
    }

    void queryPersonalCloudLabel(AccountInfo account, String number, PhoneLabelListener listener) {
        PhoneLabelModel model = label(account, number);
        if (model == null) {
            listener.onError(404, "no label for " + number);
        } else {
            listener.onSucc(model);
        }
    }

    /** the labels all accounts reported for the number, with their counts */
    void queryCloudTelLabel(AccountInfo account, String number, CloudTelListener listener) {
        Map<String, CloudTelModel> counts = new HashMap<String, CloudTelModel>();
        for (Object[] report : new ArrayList<Object[]>(reports())) {
            PhoneLabelModel model = (PhoneLabelModel) report[1];
            if (model.tel.equals(number)) {
                CloudTelModel tel = counts.get(model.label);
                if (tel == null) {
                    tel = new CloudTelModel();
                    tel.label = model.label;
                    tel.count = 0;
                    counts.put(model.label, tel);
                }
                tel.count++;
            }
        }
        listener.onSucc(new ArrayList<CloudTelModel>(counts.values()));
    }

    void queryStrangercallLogs(AccountInfo account, IAntiSpamCallListener listener) {
        listener.onQueryStrangercallLogs(new ArrayList<XcloudStrangerCallLog>(strangerCalls));
    }

    void queryMarkedStrangercallLogs(AccountInfo account, IAntiSpamCallListener listener) {
        List<XcloudStrangerCallLog> marked = new ArrayList<XcloudStrangerCallLog>();
        for (XcloudStrangerCallLog log : new ArrayList<XcloudStrangerCallLog>(strangerCalls)) {
            PhoneLabelModel model = label(account, log.number);
            if (model != null) {
                log.label = model.label;
                marked.add(log);
            }
        }
        listener.onQueryMarkedStrangercallLogs(marked);
    }

    void queryFirewallSmses(AccountInfo account, IAntiSpamSmsListener listener) {
        listener.onQueryFireWallSms(new ArrayList<XcloudFireWallSms>(firewall));
    }

    void queryLast30DayOfSystemSmsMessages(AccountInfo account, IAntiSpamSmsListener listener) {
        long since = System.currentTimeMillis() - 30L * 24 * 3600 * 1000;
        List<XcloudSystemSms> recent = new ArrayList<XcloudSystemSms>();
        for (XcloudSystemSms sms : new ArrayList<XcloudSystemSms>(inbox)) {
            if (sms.date >= since) {
                recent.add(sms);
            }
        }
        listener.onQueryLast30DaySystemSms(recent);
    }

    private static XcloudFireWallSms intercepted(long id) {
        for (XcloudFireWallSms sms : new ArrayList<XcloudFireWallSms>(firewall)) {
            if (sms.id == id) {
                return sms;
            }
        }
        return null;
    }

    void restoreSmsMessage(AccountInfo account, long id, IAntiSpamSmsListener listener) {
        XcloudFireWallSms sms = intercepted(id);
        if (sms != null) {
            firewall.remove(sms);
            XcloudSystemSms restored = new XcloudSystemSms();
            restored.id = sms.id;
            restored.address = sms.address;
            restored.body = sms.body;
            restored.date = sms.date;
            inbox.add(restored);
        }
        listener.onRestoreSms(sms != null);
    }

    void deleteFirewallSmsById(AccountInfo account, long id, IAntiSpamSmsListener listener) {
        listener.onDeleteFirewallSmsById(firewall.remove(intercepted(id)));
    }

    void deleteFirewallSmses(AccountInfo account, IAntiSpamSmsListener listener) {
        firewall.clear();
        listener.onDeleteFirewallSmses(true);
    }

    /** backs up the account's labels under this device's name */
    void backup(final AccountInfo account, final ProgressListener listener) {
        final List<PhoneLabelModel> labels = new ArrayList<PhoneLabelModel>(labels(account));
        Cloud.run(new Runnable() {
            public void run() {
                listener.onStart();
                for (int i = 0; i < labels.size(); i++) {
                    Cloud.step();
                    ProgressModel progress = new ProgressModel();
                    progress.setTotalCount(labels.size());
                    progress.setCurrentCount(i + 1);
                    listener.onProgress(progress);
                }
                BackupModel model = new BackupModel();
                model.deviceName = Build.MODEL;
                model.mtime = System.currentTimeMillis();
                model.label_cnt = labels.size();
                Object[] record = { model, labels };
                Cloud.of(account, "antispam/backups").add(record);
                listener.onEnd();
            }
        });
    }

    /** restores the labels of the device's latest backup */
    void recover(final AccountInfo account, final String deviceName, final ProgressListener listener) {
        Object[] latest = null;
        for (Object[] record : new ArrayList<Object[]>(Cloud.<Object[]>of(account, "antispam/backups"))) {
            if (((BackupModel) record[0]).deviceName.equals(deviceName)) {
                latest = record;
            }
        }
        final Object[] found = latest;
        Cloud.run(new Runnable() {
            @SuppressWarnings("unchecked")
            public void run() {
                listener.onStart();
                if (found == null) {
                    ErrorModel error = new ErrorModel();
                    error.errorCode = 404;
                    error.errorMsg = "no backup of " + deviceName;
                    listener.onError(error);
                    return;
                }
                List<PhoneLabelModel> saved = (List<PhoneLabelModel>) found[1];
                for (int i = 0; i < saved.size(); i++) {
                    Cloud.step();
                    if (label(account, saved.get(i).tel) == null) {
                        reports().add(new Object[] { account.get("access_token"), saved.get(i) });
                    }
                    ProgressModel progress = new ProgressModel();
                    progress.setTotalCount(saved.size());
                    progress.setCurrentCount(i + 1);
                    listener.onProgress(progress);
                }
                listener.onEnd();
            }
        });
    }

    void getBackupList(AccountInfo account, BackupListListener listener) {
        List<BackupModel> models = new ArrayList<BackupModel>();
        for (Object[] record : new ArrayList<Object[]>(Cloud.<Object[]>of(account, "antispam/backups"))) {
            models.add((BackupModel) record[0]);
        }
        listener.onSucc(models);
    }

    /** clears what the device holds: intercepted and inbox messages and the call log */
    void clearDevice(AccountInfo account, String password, ClearDeviceListener listener) {
        firewall.clear();
        inbox.clear();
        strangerCalls.clear();
        listener.onSucc(true);
    }
}
