package com.baidu.xcloud.message;

import android.content.Context;
import android.os.Build;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginPIM.IPIMMessageListener;
import com.baidu.xcloud.pluginPIM.IPIMQueryDevicesListener;
import com.baidu.xcloud.pluginPIM.IPIMQueryMessageCountListener;
import com.baidu.xcloud.pluginPIM.PIMDeviceBean;
import com.baidu.xcloud.pluginPIM.PIMMessageCountBean;
import com.baidu.xcloud.pluginPIM.PIMProgressBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cloudstub.Cloud;

/**
 * Stand-in for the SMS plug-in SDK (com.baidu.xcloud.message): no real cloud. It backs up the
 * device's messages into the account's in-memory cloud under this device's name, lists and counts
 * them, and restores a device's records (all, the latest N, or a time range) to the device.
 */
public class Main {
    /** the device's SMS store: {time (Long), body (String)} */
    public static final List<Object[]> deviceMessages = Collections.synchronizedList(new ArrayList<Object[]>());

    private volatile boolean backupCancelled;
    private volatile boolean recoverCancelled;

    public Main(Context context, AccountInfo account) {
    }

    private static boolean contains(List<Object[]> messages, Object[] message) {
        synchronized (messages) {
            for (Object[] m : messages) {
                if (m[0].equals(message[0]) && m[1].equals(message[1])) {
                    return true;
                }
            }
        }
        return false;
    }

    void cancelMessageBackup(AccountInfo account) {
        backupCancelled = true;
    }

    void cancelMessageRecover(AccountInfo account) {
        recoverCancelled = true;
    }

    void queryCloudDeviceList(AccountInfo account, IPIMQueryDevicesListener listener) {
        Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
        for (Object[] record : new ArrayList<Object[]>(Cloud.<Object[]>of(account, "sms"))) {
            Integer count = counts.get((String) record[0]);
            counts.put((String) record[0], count == null ? 1 : count + 1);
        }
        List<PIMDeviceBean> devices = new ArrayList<PIMDeviceBean>();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            devices.add(new PIMDeviceBean(entry.getKey(), entry.getKey(), entry.getValue()));
        }
        listener.onQueryDeviceList(devices);
    }

    void queryCloudMessageCount(AccountInfo account, IPIMQueryMessageCountListener listener) {
        listener.onCloudMessageCount(new PIMMessageCountBean(Cloud.of(account, "sms").size()));
    }

    void startMessageBackup(final AccountInfo account, int option, int mobileNetwork, final IPIMMessageListener listener) {
        backupCancelled = false;
        final List<Object[]> messages = new ArrayList<Object[]>(deviceMessages);
        Cloud.run(new Runnable() {
            public void run() {
                List<Object[]> cloud = Cloud.of(account, "sms");
                listener.onStart();
                int saved = 0;
                for (int i = 0; i < messages.size(); i++) {
                    Cloud.step();
                    if (backupCancelled) {
                        listener.onCancel();
                        return;
                    }
                    Object[] message = messages.get(i);
                    Object[] record = { Build.MODEL, message[0], message[1] };
                    boolean known = false;
                    for (Object[] r : new ArrayList<Object[]>(cloud)) {
                        known |= r[0].equals(record[0]) && r[1].equals(record[1]) && r[2].equals(record[2]);
                    }
                    if (!known) {
                        cloud.add(record);
                        saved++;
                    }
                    listener.onProgress(new PIMProgressBean(1, i + 1, messages.size()));
                }
                listener.onEnd(saved, messages.size());
            }
        });
    }

    private void recover(final List<Object[]> records, final IPIMMessageListener listener) {
        recoverCancelled = false;
        Cloud.run(new Runnable() {
            public void run() {
                listener.onStart();
                int restored = 0;
                for (int i = 0; i < records.size(); i++) {
                    Cloud.step();
                    if (recoverCancelled) {
                        listener.onCancel();
                        return;
                    }
                    Object[] record = records.get(i);
                    Object[] message = { record[1], record[2] };
                    if (!contains(deviceMessages, message)) {
                        deviceMessages.add(message);
                        restored++;
                    }
                    listener.onProgress(new PIMProgressBean(2, i + 1, records.size()));
                }
                listener.onEnd(restored, records.size());
            }
        });
    }

    void startMessageRecover(AccountInfo account, int option, int mobileNetwork, String deviceId, IPIMMessageListener listener) {
        List<Object[]> records = new ArrayList<Object[]>();
        for (Object[] record : new ArrayList<Object[]>(Cloud.<Object[]>of(account, "sms"))) {
            if (deviceId == null || deviceId.equals(record[0])) {
                records.add(record);
            }
        }
        recover(records, listener);
    }

    void startMessageRecoverByCount(AccountInfo account, int option, int mobileNetwork, int count, IPIMMessageListener listener) {
        List<Object[]> records = new ArrayList<Object[]>(Cloud.<Object[]>of(account, "sms"));
        Collections.sort(records, (a, b) -> Long.compare((Long) b[1], (Long) a[1]));
        recover(new ArrayList<Object[]>(records.subList(0, Math.min(count, records.size()))), listener);
    }

    void startMessageRecoverByTime(AccountInfo account, int option, int mobileNetwork, long startTime, long endTime,
            IPIMMessageListener listener) {
        List<Object[]> records = new ArrayList<Object[]>();
        for (Object[] record : new ArrayList<Object[]>(Cloud.<Object[]>of(account, "sms"))) {
            long time = (Long) record[1];
            if (time >= startTime && time <= endTime) {
                records.add(record);
            }
        }
        recover(records, listener);
    }
}
