/*
 * Drives the contact backup service through raw binder calls and checks its callback lines and the
 * static Main.deviceContacts list. Progress and BackupList write one text line per callback into
 * client, and the tests wait on those lines by prefix. install must run before backUp and
 * listBackups, because it sets the service field they call. backUp runs transaction 1 and returns
 * its end line, while listBackups refreshes the backups field with transaction 7. Other
 * transaction codes cover restore, cancel, device listing and delete.
 */
package com.baidu.xcloud.pluginContactBackup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Build;
import android.os.IBinder;

import com.baidu.xcloud.EngineHost;
import com.baidu.xcloud.PluginClient;
import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.contactbackup.Main;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactBackupPluginTest {
    /**
     * Sent as the interface descriptor on each call, together with the transaction code and that
     * call's arguments.
     */
    static final String DESCRIPTOR = "com.baidu.xcloud.pluginContactBackup.IContactBackup";
    private final PluginClient client = new PluginClient();
    private final List<BackupModel> backups = new ArrayList<BackupModel>();
    private AccountInfo account;
    private IBinder service;

    /**
     * onEnd carries a success flag and an error code, so a good run ends with the line "end true
     * 0". onWarning answers 0 and records nothing.
     */
    class Progress extends ProgressCallBackStub {
        public IBinder asBinder() {
            return this;
        }

        public void onStart() {
            client.add("start");
        }

        public void onEnd(boolean success, int errorCode) {
            client.add("end " + success + " " + errorCode);
        }

        public void onError(ErrorModel error) {
            client.add("error " + error.errorCode);
        }

        public void onCancel(boolean success) {
            client.add("cancel " + success);
        }

        public void onProgress(ProgressModel pm) {
            client.add("progress " + pm.getCurrentCount() + "/" + pm.getTotalCount());
        }

        public int onWarning(int warningCode) {
            return 0;
        }

        public void onXcloudError(int error) {
            client.add("xcloudError " + error);
        }
    }

    /**
     * onSucc replaces the list instead of appending, so backups holds only the latest listing.
     */
    class BackupList extends BackupListCallBackStub {
        public IBinder asBinder() {
            return this;
        }

        public void onSucc(List<BackupModel> result) {
            backups.clear();
            backups.addAll(result);
            client.add("backups " + result.size());
        }

        public void onError(int errorCode, String error) {
            client.add("error " + errorCode);
        }

        public void onXcloudError(int error) {
            client.add("xcloudError " + error);
        }
    }

    @Before
    public void setUp() throws Exception {
        account = new AccountInfo();
        account.add("access_token", "token-" + System.nanoTime());
        // deviceContacts is static, so it is reset to three contacts before each test. A plain
        // backup therefore reports three progress steps and a contactCnt of "3".
        Main.deviceContacts.clear();
        Main.deviceContacts.addAll(Arrays.asList("Ann", "Bob", "Cy"));
    }

    private void install() throws Exception {
        EngineHost.install("com.baidu.xcloud.contactbackup");
        service = PluginClient.bind(ContactBackupService.class);
    }

    private String backUp() throws Exception {
        // Clearing first ensures the returned end line belongs to this backup.
        client.calls.clear();
        PluginClient.call(service, DESCRIPTOR, 1, account, new Progress());
        String end = client.await("end");
        return end;
    }

    private void listBackups() throws Exception {
        client.calls.clear();
        // Code 7 takes the device model as an extra argument. The device list from code 8 later
        // reports exactly that model.
        PluginClient.call(service, DESCRIPTOR, 7, account, new BackupList(), Build.MODEL);
        client.await("backups");
    }

    @Test
    public void backupReportsProgressAndEndThenListsTheBackupAndTheDevice() throws Exception {
        install();
        assertEquals("end true 0", backUp());
        assertEquals("[start, progress 1/3, progress 2/3, progress 3/3, end true 0]", client.calls.toString());
        listBackups();
        assertEquals(1, backups.size());
        assertEquals("3", backups.get(0).contactCnt);

        client.calls.clear();
        PluginClient.call(service, DESCRIPTOR, 8, account, new DeviceListCallBackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onSucc(List<String> result) {
                client.add("devices " + result);
            }

            public void onError(int errorCode, String error) {
            }

            public void onXcloudError(int error) {
            }
        });
        assertEquals("devices [" + Build.MODEL + "]", client.await("devices"));
    }

    @Test
    public void restoreOverridesAddsOrAddsWhatIsMissing() throws Exception {
        install();
        backUp();
        listBackups();
        // Codes 3, 4 and 5 restore the same backup of [Ann, Bob, Cy] onto a device holding [Bob,
        // Dee]. Code 3 replaces the contacts. Code 4 appends all of them, so Bob appears twice.
        // Code 5 appends only Ann and Cy, because Bob is already on the device.
        int code = 3;
        for (String expected : new String[] { "[Ann, Bob, Cy]", "[Bob, Dee, Ann, Bob, Cy]", "[Bob, Dee, Ann, Cy]" }) {
            Main.deviceContacts.clear();
            Main.deviceContacts.addAll(Arrays.asList("Bob", "Dee"));
            client.calls.clear();
            PluginClient.call(service, DESCRIPTOR, code++, account, backups.get(0), new Progress());
            assertEquals("end true 0", client.await("end"));
            assertEquals(expected, Main.deviceContacts.toString());
        }

        BackupModel unknown = new BackupModel();
        unknown.backupId = "no-such-backup";
        client.calls.clear();
        PluginClient.call(service, DESCRIPTOR, 3, account, unknown, new Progress());
        // An unknown backup id still produces a start line, then error 404, then an end line with
        // false and the same code.
        assertEquals("end false 404", client.await("end"));
        assertEquals("[start, error 404, end false 404]", client.calls.toString());
    }

    @Test
    public void cancelStopsTheRunningBackupAndRestore() throws Exception {
        // With the three contacts from setUp this makes 63, and the first progress line is awaited
        // before cancelling.
        for (int i = 0; i < 60; i++) {
            Main.deviceContacts.add("Contact " + i);
        }
        install();
        client.calls.clear();
        PluginClient.call(service, DESCRIPTOR, 1, account, new Progress());
        client.await("progress");
        // Code 2 takes no callback and cancels the running backup. The cancel is reported through
        // the backup's own Progress, no end line is recorded, and no backup is listed afterwards.
        PluginClient.call(service, DESCRIPTOR, 2, account);
        assertEquals("cancel true", client.await("cancel"));
        assertFalse(client.calls.toString().contains("end"));
        listBackups();
        assertEquals(0, backups.size());

        backUp();
        listBackups();
        client.calls.clear();
        PluginClient.call(service, DESCRIPTOR, 3, account, backups.get(0), new Progress());
        client.await("progress");
        // Code 6 cancels a running restore in the same way, again without an end line.
        PluginClient.call(service, DESCRIPTOR, 6, account);
        assertEquals("cancel true", client.await("cancel"));
        assertFalse(client.calls.toString().contains("end"));
    }

    @Test
    public void deletedBackupsLeaveTheList() throws Exception {
        install();
        backUp();
        backUp();
        listBackups();
        assertEquals(2, backups.size());
        // The second backup is the one kept, and the only one listed after the delete.
        String kept = backups.get(1).backupId;
        client.calls.clear();
        // Code 9 takes the ids to delete as a String array and answers onSucc, which records
        // "deleted".
        PluginClient.call(service, DESCRIPTOR, 9, account, new String[] { backups.get(0).backupId }, new BackupDeleteCallBackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onSucc() {
                client.add("deleted");
            }

            public void onError(int errorCode, String error) {
                client.add("error " + errorCode);
            }

            public void onXcloudError(int error) {
            }
        });
        client.await("deleted");
        listBackups();
        assertEquals(1, backups.size());
        assertEquals(kept, backups.get(0).backupId);
    }

    @Test
    public void pluginNotInstalledReachesTheCallback() throws Exception {
        // The engine is started without installing the package, and the test expects code 10006 at
        // the callback.
        EngineHost.start();
        PluginClient.call(PluginClient.bind(ContactBackupService.class), DESCRIPTOR, 1, account, new Progress());
        assertEquals("xcloudError 10006", client.await("xcloudError"));
    }
}
