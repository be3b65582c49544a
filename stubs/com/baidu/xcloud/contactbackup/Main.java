package com.baidu.xcloud.contactbackup;

import android.content.Context;
import android.os.Build;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginContactBackup.BackupDeleteListener;
import com.baidu.xcloud.pluginContactBackup.BackupListListener;
import com.baidu.xcloud.pluginContactBackup.BackupModel;
import com.baidu.xcloud.pluginContactBackup.DeviceListListener;
import com.baidu.xcloud.pluginContactBackup.ErrorModel;
import com.baidu.xcloud.pluginContactBackup.ProgressListener;
import com.baidu.xcloud.pluginContactBackup.ProgressModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cloudstub.Cloud;

/**
 * Stand-in for the contacts backup plug-in SDK (com.baidu.xcloud.contactbackup): no real cloud. A backup
 * copies the device's contacts into a new record of the account's in-memory cloud; a restore writes a
 * record's contacts back (override: replace the device's; without override: add them all; with
 * filter: add those the device lacks); lists and deletes work on the records.
 */
public class Main {
    /** the device's contacts: their names */
    public static final List<String> deviceContacts = Collections.synchronizedList(new ArrayList<String>());

    /** a backup in the cloud: its model and its contacts */
    static class Record {
        BackupModel model;
        List<String> contacts;
    }

    private volatile boolean backupCancelled;
    private volatile boolean recoverCancelled;

    public Main(Context context, AccountInfo account) {
    }

    private static ProgressModel progress(int current, int total) {
        ProgressModel progress = new ProgressModel();
        progress.setCurrentCount(current);
        progress.setTotalCount(total);
        progress.setProgress(total == 0 ? 100 : current * 100 / total);
        return progress;
    }

    private static Record find(AccountInfo account, String backupId) {
        for (Record record : new ArrayList<Record>(Cloud.<Record>of(account, "contacts"))) {
            if (record.model.backupId.equals(backupId)) {
                return record;
            }
        }
        return null;
    }

    void backup(final AccountInfo account, final ProgressListener listener) {
        backupCancelled = false;
        final List<String> contacts = new ArrayList<String>(deviceContacts);
        Cloud.run(new Runnable() {
            public void run() {
                listener.onStart();
                for (int i = 0; i < contacts.size(); i++) {
                    Cloud.step();
                    if (backupCancelled) {
                        listener.onCancel(true);
                        return;
                    }
                    listener.onProgress(progress(i + 1, contacts.size()));
                }
                List<Record> cloud = Cloud.of(account, "contacts");
                Record record = new Record();
                record.model = new BackupModel();
                record.model.backupId = "backup-" + (cloud.size() + 1) + "-" + System.nanoTime();
                record.model.contactCnt = String.valueOf(contacts.size());
                record.model.deviceName = Build.MODEL;
                record.model.ctime = System.currentTimeMillis();
                record.contacts = contacts;
                cloud.add(record);
                listener.onEnd(true, 0);
            }
        });
    }

    void cancelBackup(AccountInfo account) {
        backupCancelled = true;
    }

    void cancelRecover(AccountInfo account) {
        recoverCancelled = true;
    }

    private void recover(AccountInfo account, BackupModel backup, final int mode, final ProgressListener listener) {
        recoverCancelled = false;
        final Record record = backup == null ? null : find(account, backup.backupId);
        Cloud.run(new Runnable() {
            public void run() {
                listener.onStart();
                if (record == null) {
                    ErrorModel error = new ErrorModel();
                    error.errorCode = 404;
                    error.errorMsg = "no such backup";
                    listener.onError(error);
                    listener.onEnd(false, error.errorCode);
                    return;
                }
                if (mode == 0) {
                    deviceContacts.clear();
                }
                for (int i = 0; i < record.contacts.size(); i++) {
                    Cloud.step();
                    if (recoverCancelled) {
                        listener.onCancel(true);
                        return;
                    }
                    String contact = record.contacts.get(i);
                    if (mode != 2 || !deviceContacts.contains(contact)) {
                        deviceContacts.add(contact);
                    }
                    listener.onProgress(progress(i + 1, record.contacts.size()));
                }
                listener.onEnd(true, 0);
            }
        });
    }

    void recoverWithOverride(AccountInfo account, BackupModel backup, ProgressListener listener) {
        recover(account, backup, 0, listener);
    }

    void recoverWithoutOverride(AccountInfo account, BackupModel backup, ProgressListener listener) {
        recover(account, backup, 1, listener);
    }

    void recoverWithFilter(AccountInfo account, BackupModel backup, ProgressListener listener) {
        recover(account, backup, 2, listener);
    }

    void getBackupList(AccountInfo account, BackupListListener listener, String deviceId) {
        List<BackupModel> models = new ArrayList<BackupModel>();
        for (Record record : new ArrayList<Record>(Cloud.<Record>of(account, "contacts"))) {
            if (deviceId == null || deviceId.equals(record.model.deviceName)) {
                models.add(record.model);
            }
        }
        listener.onSucc(models);
    }

    void getBackupDeviceList(AccountInfo account, DeviceListListener listener) {
        List<String> devices = new ArrayList<String>();
        for (Record record : new ArrayList<Record>(Cloud.<Record>of(account, "contacts"))) {
            if (!devices.contains(record.model.deviceName)) {
                devices.add(record.model.deviceName);
            }
        }
        listener.onSucc(devices);
    }

    void deleteBackup(AccountInfo account, String[] backupIds, BackupDeleteListener listener) {
        List<Record> cloud = Cloud.of(account, "contacts");
        for (String id : backupIds) {
            if (find(account, id) == null) {
                listener.onError(404, "no such backup: " + id);
                return;
            }
        }
        for (String id : Arrays.asList(backupIds)) {
            cloud.remove(find(account, id));
        }
        listener.onSucc();
    }
}
