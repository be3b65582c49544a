/*
 * Drives the calendar backup service through raw binder calls and checks what its callbacks report
 * and what it does to Main.deviceEvents. Each callback turns into one short text line in client,
 * and the tests wait on those lines by prefix, so the order of client.calls is what gets asserted.
 * The three tests that need a stored backup call backUpAndList first. It installs the engine
 * package, binds the service into the service field, runs a backup and then lists the backups into
 * the backups field. The last test only starts the engine and expects an error code at the
 * callback.
 */
package com.baidu.xcloud.pluginCalendarBackup;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;

import com.baidu.xcloud.EngineHost;
import com.baidu.xcloud.PluginClient;
import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.calendarbackup.Main;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarBackupPluginTest {
    /**
     * Sent as the interface descriptor on every PluginClient.call, together with a transaction
     * code and that call's arguments.
     */
    static final String DESCRIPTOR = "com.baidu.xcloud.pluginCalendarBackup.ICalendarBackup";
    private final PluginClient client = new PluginClient();
    private final List<BackupModel> backups = new ArrayList<BackupModel>();
    private AccountInfo account;
    private IBinder service;

    /**
     * Turns each progress callback into one text line so that a whole run can be compared as
     * client.calls.toString(). asBinder returns the stub itself, so the object handed to call
     * serves as its own binder.
     */
    class Progress extends ProgressCallBackStub {
        public IBinder asBinder() {
            return this;
        }

        public void onStart() {
            client.add("start");
        }

        public void onProgress(ProgressModel progress) {
            // The expected lines show the percentage truncated, not rounded: 2 of 3 is reported as
            // 66, not 67.
            client.add("progress " + progress.getCurrentCount() + "/" + progress.getTotalCount() + " " + progress.getProgress() + "%");
        }

        public void onError(ErrorModel error) {
            client.add("error " + error.errorCode);
        }

        public void onEnd() {
            client.add("end");
        }

        public void onXcloudError(int error) {
            client.add("xcloudError " + error);
        }
    }

    @Before
    public void setUp() {
        account = new AccountInfo();
        // nanoTime gives each test a different access_token value.
        account.add("access_token", "token-" + System.nanoTime());
        // deviceEvents is static and outlives a single test, so it is reset to the same three
        // events every time. The backup's cnt of 3 and the restore expectations depend on exactly
        // these events.
        Main.deviceEvents.clear();
        Main.deviceEvents.addAll(Arrays.asList("Standup", "Dentist", "Standup review"));
    }

    private void backUpAndList() throws Exception {
        EngineHost.install("com.baidu.xcloud.calendarbackup");
        service = PluginClient.bind(CalendarBackupService.class);
        // Code 1 with true and a Progress callback runs the backup. The listing below is only sent
        // after the end line has been recorded.
        PluginClient.call(service, DESCRIPTOR, 1, account, true, new Progress());
        client.await("end");
        // Code 4 takes a list callback. Its onSucc copies the backups into the field and records
        // only their count.
        PluginClient.call(service, DESCRIPTOR, 4, account, new BackupListCallBackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onSucc(List<BackupModel> list) {
                backups.addAll(list);
                client.add("backups " + list.size());
            }

            public void onError(int code, String message) {
                client.add("error " + code);
            }

            public void onXcloudError(int error) {
                client.add("xcloudError " + error);
            }
        });
        client.await("backups");
    }

    @Test
    public void backupReportsProgressAndIsListed() throws Exception {
        backUpAndList();
        assertEquals("[start, progress 1/3 33%, progress 2/3 66%, progress 3/3 100%, end, backups 1]",
                client.calls.toString());
        // cnt matches the three events put on the device in setUp.
        assertEquals(3, backups.get(0).cnt);
    }

    @Test
    public void restoreMergesOrReplaces() throws Exception {
        backUpAndList();
        // With only Gym on the device, the two restores below can be told apart. With true, Gym
        // stays in front of the restored events; with false, only the backup's events remain.
        Main.deviceEvents.clear();
        Main.deviceEvents.add("Gym");
        client.calls.clear();
        PluginClient.call(service, DESCRIPTOR, 2, account, backups.get(0).backupId, true, new Progress());
        client.await("end");
        assertEquals("[Gym, Standup, Dentist, Standup review]", Main.deviceEvents.toString());

        client.calls.clear();
        PluginClient.call(service, DESCRIPTOR, 2, account, backups.get(0).backupId, false, new Progress());
        client.await("end");
        assertEquals("[Standup, Dentist, Standup review]", Main.deviceEvents.toString());

        client.calls.clear();
        // An unknown backup id produces an error line, and await returns that line so it can be
        // compared.
        PluginClient.call(service, DESCRIPTOR, 2, account, "no-such-backup", true, new Progress());
        assertEquals("error 404", client.await("error"));
    }

    @Test
    public void restoreWithFilterAddsTheMatchingEvents() throws Exception {
        backUpAndList();
        Main.deviceEvents.clear();
        client.calls.clear();
        // Code 3 takes a filter string instead of a backup id. Only the two events with Standup in
        // their names come back, and Dentist does not.
        PluginClient.call(service, DESCRIPTOR, 3, account, "Standup", new Progress());
        client.await("end");
        assertEquals("[Standup, Standup review]", Main.deviceEvents.toString());
    }

    @Test
    public void pluginNotInstalledReachesTheCallback() throws Exception {
        // The engine is started without installing the package, and the test expects code 10006 at
        // the callback instead of a backup run.
        EngineHost.start();
        PluginClient.call(PluginClient.bind(CalendarBackupService.class), DESCRIPTOR, 1, account, true, new Progress());
        assertEquals("xcloudError 10006", client.await("xcloudError"));
    }
}
