/*
 * Backs up and restores the device's messages through the PIM plugin's numbered binder calls and
 * checks the events each Callback writes to the PluginClient log. Main.deviceMessages holds the
 * device's messages as time and text pairs; setUp puts three in it, at 1000, 2000 and 3000, and
 * restores write back into it. backUp() installs the message plugin and runs one full backup, so
 * the restore, cancel and query tests start with three messages in the cloud. The last two tests
 * cover an upgrade notice accepted during a backup, and the errors a client gets for a missing
 * plugin, a refused caller and an upgrade under way.
 */
package com.baidu.xcloud.pluginPIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.IBinder;
import android.os.Process;

import com.baidu.xcloud.EngineHost;
import com.baidu.xcloud.PluginClient;
import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.message.Main;
import com.baidu.xcloud.pluginContactBackup.BackupListCallBackStub;
import com.baidu.xcloud.pluginContactBackup.BackupModel;
import com.baidu.xcloud.pluginContactBackup.ContactBackupService;
import com.baidu.xcloud.upgrade.engine.UpgradeManager;
import com.baidu.xcloud.upgrade.ui.NoticeActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class PIMPluginTest {
    static final String IPIM = "com.baidu.xcloud.pluginPIM.IPIM";
    private final PluginClient client = new PluginClient();
    private AccountInfo account;

    class Callback extends IPIMMessageCallbackStub {
        public IBinder asBinder() {
            return this;
        }

        public void onStart() {
            client.add("start");
        }

        public void onProgress(PIMProgressBean progress) {
            // Stage and count per message, e.g. progress 1 2/3 for the second of three backed up;
            // a restore reports stage 2.
            client.add("progress " + progress.getStage() + " " + progress.getCurrentCount() + "/" + progress.getTotalCount());
        }

        public void onError(int errorType, String info) {
            client.add("error " + errorType);
        }

        public void onCancel() {
            client.add("cancel");
        }

        public void onEnd(int count, int total) {
            client.add("end " + count + " " + total);
        }

        public void onXcloudError(int errorCode) {
            client.add("xcloudError " + errorCode);
        }
    }

    @Before
    public void setUp() {
        account = new AccountInfo();
        // A fresh access_token per test keeps records stored per token, as cloudstub.Cloud keys
        // them in its static map, from carrying over between tests.
        account.add("access_token", "token-" + System.nanoTime());
        // The list is static, so it is cleared and seeded again before each test.
        Main.deviceMessages.clear();
        for (long time = 1000; time <= 3000; time += 1000) {
            Main.deviceMessages.add(new Object[] { time, "message at " + time });
        }
    }

    private IBinder backUp() throws Exception {
        EngineHost.install("com.baidu.xcloud.message");
        IBinder pim = PluginClient.bind(PIMService.class);
        PluginClient.call(pim, IPIM, 1, account, 0, 0, new Callback());
        // Waits for the backup's end and clears the log, so the caller sees only its own calls.
        client.await("end");
        client.calls.clear();
        return pim;
    }

    @Test
    public void backupReportsStartProgressAndEnd() throws Exception {
        EngineHost.install("com.baidu.xcloud.message");
        IBinder pim = PluginClient.bind(PIMService.class);
        // Call 1 with account, 0, 0 and a callback backs up all three messages.
        PluginClient.call(pim, IPIM, 1, account, 0, 0, new Callback());
        assertEquals("end 3 3", client.await("end"));
        assertEquals("[start, progress 1 1/3, progress 1 2/3, progress 1 3/3, end 3 3]", client.calls.toString());
    }

    @Test
    public void restoreByDeviceLatestCountAndTimeRange() throws Exception {
        IBinder pim = backUp();
        // Clearing the device list before each restore makes its size show how many messages came
        // back.
        Main.deviceMessages.clear();
        // Call 2 restores the messages of the named device, this device's model, so all three
        // return.
        PluginClient.call(pim, IPIM, 2, account, 0, 0, android.os.Build.MODEL, new Callback());
        assertEquals("end 3 3", client.await("end"));
        assertEquals(3, Main.deviceMessages.size());

        Main.deviceMessages.clear();
        client.calls.clear();
        // Call 4 restores the latest 2 messages, newest first: 3000, then 2000.
        PluginClient.call(pim, IPIM, 4, account, 0, 0, 2, new Callback());
        assertEquals("end 2 2", client.await("end"));
        assertEquals(3000L, Main.deviceMessages.get(0)[0]);
        assertEquals(2000L, Main.deviceMessages.get(1)[0]);

        Main.deviceMessages.clear();
        client.calls.clear();
        // Call 3 restores messages with times from 1500 to 2500, which leaves only the one at
        // 2000.
        PluginClient.call(pim, IPIM, 3, account, 0, 0, 1500L, 2500L, new Callback());
        assertEquals("end 1 1", client.await("end"));
        assertEquals(2000L, Main.deviceMessages.get(0)[0]);
        assertTrue(client.calls.contains("progress 2 1/1"));
    }

    @Test
    public void cancelStopsTheRunningBackupAndRestore() throws Exception {
        // Adds 57 more messages, 4000 to 60000, so a backup of 60 runs long enough to be cancelled
        // after its first progress.
        for (long time = 4000; time <= 60000; time += 1000) {
            Main.deviceMessages.add(new Object[] { time, "message at " + time });
        }
        IBinder pim = backUp();
        PluginClient.call(pim, IPIM, 1, account, 0, 0, new Callback());
        client.await("progress");
        // Call 5 cancels the backup: the log gets cancel and no end.
        PluginClient.call(pim, IPIM, 5, account);
        client.await("cancel");
        assertFalse(client.calls.toString(), client.calls.toString().contains("end"));

        client.calls.clear();
        // Call 2 with a null device starts a restore, which call 6 cancels the same way.
        PluginClient.call(pim, IPIM, 2, account, 0, 0, null, new Callback());
        client.await("progress");
        PluginClient.call(pim, IPIM, 6, account);
        client.await("cancel");
        assertFalse(client.calls.toString(), client.calls.toString().contains("end"));
    }

    @Test
    public void cloudDeviceListAndMessageCount() throws Exception {
        IBinder pim = backUp();
        // Call 8 lists the cloud's devices; the only one is this model, with the three messages
        // from backUp().
        PluginClient.call(pim, IPIM, 8, account, new IPIMQueryDeviceListCallbackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onQueryDeviceList(List<PIMDeviceBean> devices) {
                for (PIMDeviceBean device : devices) {
                    client.add("device " + device.getDevice() + " " + device.getSmsCount());
                }
            }

            public void onXcloudError(int errorCode) {
                client.add("xcloudError " + errorCode);
            }
        });
        assertEquals("device " + android.os.Build.MODEL + " 3", client.await("device"));

        // Call 7 counts the messages in the cloud: the same 3.
        PluginClient.call(pim, IPIM, 7, account, new IPIMQueryMessageCountCallbackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onCloudMessageCount(PIMMessageCountBean count) {
                client.add("count " + count.getSmsCount());
            }

            public void onXcloudError(int errorCode) {
                client.add("xcloudError " + errorCode);
            }
        });
        assertEquals("count 3", client.await("count"));
    }

    @Test
    public void noticeAcceptedOnAnotherAppsFirstCallStopsTheRunningBackup() throws Exception {
        // 997 more messages make 1000, so the backup is still running while the upgrade is offered
        // and accepted.
        for (long time = 4000; time <= 1000000; time += 1000) {
            Main.deviceMessages.add(new Object[] { time, "message at " + time });
        }
        Application app = RuntimeEnvironment.getApplication();
        EngineHost.install("com.baidu.xcloud.message", "com.baidu.xcloud.contactbackup");
        EngineHost.server.setUpgrade("xcloud-2.apk", new byte[3000], false, "0,5,0,2");
        // Registers file-system stats for the upgrade directory, so StatFs figures for it come
        // from these values.
        ShadowStatFs.registerStats(app.getDir("upgrade", Context.MODE_PRIVATE), 1000, 1000, 1000);
        IBinder pim = PluginClient.bind(PIMService.class);
        PluginClient.call(pim, IPIM, 1, account, 0, 0, new Callback());
        client.await("progress");
        // Waits until the upgrade manager's config has a package URL, then sends a battery level
        // of 80 out of 100.
        EngineHost.waitFor(() -> UpgradeManager.getInstance().getConfig().hasDestPkgUrl());
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));

        // A call into the contact-backup plugin acts as another app's first call; the notice
        // activity it leads to is built and its positive button clicked.
        PluginClient.call(PluginClient.bind(ContactBackupService.class), "com.baidu.xcloud.pluginContactBackup.IContactBackup", 7,
                account, new BackupListCallBackStub() {
                    public IBinder asBinder() {
                        return this;
                    }

                    public void onSucc(List<BackupModel> result) {
                    }

                    public void onError(int errorCode, String error) {
                    }

                    public void onXcloudError(int error) {
                        client.add("other app " + error);
                    }
                }, android.os.Build.MODEL);
        EngineHost.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Robolectric.buildActivity(NoticeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the accept, both the other app and the backup's client get error 10011, the code a
        // call gets in the last test while an upgrade runs; the backup then ends in cancel with no
        // end.
        assertEquals("other app 10011", client.await("other app"));
        assertEquals("xcloudError 10011", client.await("xcloudError"));
        client.await("cancel");
        assertFalse(client.calls.toString(), client.calls.toString().contains("end"));
        // UpgradeManager is a singleton, so this waits for the upgrade to finish before the next
        // test.
        EngineHost.waitFor(() -> !UpgradeManager.getInstance().isUpgrading());
    }

    @Test
    public void pluginNotInstalledCallerNotAllowedAndUpgradeInProgressReachTheClient() throws Exception {
        // With the engine started but no plugin installed, call 1 gets error 10006.
        EngineHost.start();
        PluginClient.call(PluginClient.bind(PIMService.class), IPIM, 1, account, 0, 0, new Callback());
        assertEquals("xcloudError 10006", client.await("xcloudError"));

        EngineHost.install("com.baidu.xcloud.message");
        IBinder pim = PluginClient.bind(PIMService.class);
        // A uid one above this process maps to a package the plugin refuses, so calls with it as
        // calling uid get 10004.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(Process.myUid() + 1,
                "org.example.smsspy");
        // Twice in turn, a refused call is followed by an allowed one that runs to its end, so a
        // refusal does not block later callers.
        for (int i = 0; i < 2; i++) {
            ShadowBinder.setCallingUid(Process.myUid() + 1);
            client.calls.clear();
            PluginClient.call(pim, IPIM, 1, account, 0, 0, new Callback());
            assertEquals("xcloudError 10004", client.await("xcloudError"));
            ShadowBinder.reset();
            client.calls.clear();
            PluginClient.call(pim, IPIM, 1, account, 0, 0, new Callback());
            client.await("end");
        }

        // Sets the private upgrading flag by reflection so a call gets 10011; it is put back
        // afterwards so it does not carry into other tests.
        Field upgrading = UpgradeManager.class.getDeclaredField("upgrading");
        upgrading.setAccessible(true);
        upgrading.set(UpgradeManager.getInstance(), true);
        client.calls.clear();
        PluginClient.call(PluginClient.bind(PIMService.class), IPIM, 1, account, 0, 0, new Callback());
        assertEquals("xcloudError 10011", client.await("xcloudError"));
        upgrading.set(UpgradeManager.getInstance(), false);
    }
}
