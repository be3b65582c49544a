package com.baidu.xcloud.calendarbackup;

import android.content.Context;
import android.os.Build;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCalendarBackup.BackupListListener;
import com.baidu.xcloud.pluginCalendarBackup.BackupModel;
import com.baidu.xcloud.pluginCalendarBackup.ErrorModel;
import com.baidu.xcloud.pluginCalendarBackup.ProgressListener;
import com.baidu.xcloud.pluginCalendarBackup.ProgressModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cloudstub.Cloud;

/**
 * Stand-in for the calendar backup plug-in SDK (com.baidu.xcloud.calendarbackup): no real cloud. A backup
 * copies the device's events into a new record of the account's in-memory cloud; a restore writes a
 * record's events back, merged (adding the missing) or replacing the device's; a filtered restore
 * adds the latest backup's events whose title holds the filter.
 */
public class Main {
    /** the device's calendar: its event titles */
    public static final List<String> deviceEvents = Collections.synchronizedList(new ArrayList<String>());

    static class Record {
        BackupModel model;
        List<String> events;
    }

    public Main(Context context, AccountInfo account) {
    }

    private static void restore(final List<String> events, final boolean merge, final ProgressListener listener) {
        Cloud.run(new Runnable() {
            public void run() {
                listener.onStart();
                if (!merge) {
                    deviceEvents.clear();
                }
                for (int i = 0; i < events.size(); i++) {
                    Cloud.step();
                    if (!deviceEvents.contains(events.get(i))) {
                        deviceEvents.add(events.get(i));
                    }
                    ProgressModel progress = new ProgressModel();
                    progress.setTotalCount(events.size());
                    progress.setCurrentCount(i + 1);
                    listener.onProgress(progress);
                }
                listener.onEnd();
            }
        });
    }

    void backup(final AccountInfo account, boolean flag, final ProgressListener listener) {
        final List<String> events = new ArrayList<String>(deviceEvents);
        Cloud.run(new Runnable() {
            public void run() {
                listener.onStart();
                for (int i = 0; i < events.size(); i++) {
                    Cloud.step();
                    ProgressModel progress = new ProgressModel();
                    progress.setTotalCount(events.size());
                    progress.setCurrentCount(i + 1);
                    listener.onProgress(progress);
                }
                List<Record> cloud = Cloud.of(account, "calendar");
                Record record = new Record();
                record.model = new BackupModel();
                record.model.backupId = "calendar-" + (cloud.size() + 1) + "-" + System.nanoTime();
                record.model.deviceName = Build.MODEL;
                record.model.mtime = System.currentTimeMillis();
                record.model.cnt = events.size();
                record.events = events;
                cloud.add(record);
                listener.onEnd();
            }
        });
    }

    void getBackupList(AccountInfo account, BackupListListener listener) {
        List<BackupModel> models = new ArrayList<BackupModel>();
        for (Record record : new ArrayList<Record>(Cloud.<Record>of(account, "calendar"))) {
            models.add(record.model);
        }
        listener.onSucc(models);
    }

    void recover(AccountInfo account, String backupId, boolean merge, ProgressListener listener) {
        for (Record record : new ArrayList<Record>(Cloud.<Record>of(account, "calendar"))) {
            if (record.model.backupId.equals(backupId)) {
                restore(record.events, merge, listener);
                return;
            }
        }
        ErrorModel error = new ErrorModel();
        error.errorCode = 404;
        error.errorMsg = "no such backup: " + backupId;
        listener.onError(error);
    }

    void recoverWithFilter(AccountInfo account, String filter, ProgressListener listener) {
        List<Record> cloud = new ArrayList<Record>(Cloud.<Record>of(account, "calendar"));
        List<String> events = new ArrayList<String>();
        if (!cloud.isEmpty()) {
            for (String event : cloud.get(cloud.size() - 1).events) {
                if (filter == null || event.contains(filter)) {
                    events.add(event);
                }
            }
        }
        restore(events, true, listener);
    }
}
