/*
 * Tests the engine's upgrade flow under Robolectric, from the checkupdate query through the
 * notice, download, md5 check and install, with EngineServer serving the answer and the apk. Each
 * test starts from a fresh engine in setUp and asks through IXCloud.checkUpgrade, whose listener
 * appends results in order with errors negated. The answers asserted are 2 with no notice or a
 * declined one, 3 for a declined forced upgrade, 4 for a confirmed one and 1 while an upgrade
 * runs. The user's side is played by launching the activities the engine starts or the
 * notification targets and clicking their dialogs, and server delays keep a download running while
 * a test acts on it.
 */
package com.baidu.xcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Looper;

import com.baidu.xcloud.upgrade.b.NoticePrefs;
import com.baidu.xcloud.upgrade.engine.UpgradeManager;
import com.baidu.xcloud.upgrade.ui.NoticeActivity;
import com.baidu.xcloud.upgrade.ui.StatusBarActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;

import engineserver.EngineServer;

@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    /**
     * 3000 bytes, each set to 7 in setUp; the tests compare this size with the kept answer and the
     * downloaded file.
     */
    private final byte[] apk = new byte[3000];
    private final List<Integer> results = new ArrayList<Integer>();
    private Application app;
    private IXCloud xcloud;
    private EngineServer server;

    private final UpgradeListenerStub listener = new UpgradeListenerStub() {
        @Override
        public void onResult(int result) {
            results.add(result);
        }

        @Override
        public void onError(int error) {
            results.add(-error);
        }
    };

    @Before
    public void setUp() throws Exception {
        Arrays.fill(apk, (byte) 7);
        app = RuntimeEnvironment.getApplication();
        xcloud = EngineHost.start();
        server = EngineHost.server;
        // Gives the upgrade directory 1000 total, free and available blocks, so storage queries on
        // it return figures.
        ShadowStatFs.registerStats(app.getDir("upgrade", Context.MODE_PRIVATE), 1000, 1000, 1000);
    }

    /**
     * Returns the first result added after the call, waiting up to 20 seconds for it.
     */
    private int checkUpgrade() throws Exception {
        int before = results.size();
        xcloud.checkUpgrade(listener);
        EngineHost.waitFor(() -> results.size() > before);
        return results.get(before);
    }

    /**
     * The level is sent on a scale of 100, so 10 means ten percent; idling runs BatteryReceiver
     * before the method returns.
     */
    private void battery(int level) {
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** the upgrade is queried: the first check starts the query and answers 2 */
    private void query(boolean force) throws Exception {
        // The last argument is passed to setUpgrade unchanged.
        server.setUpgrade("xcloud-2.apk", apk, force, "0,5,0,2");
        // The first check does not wait for the query, so it answers 2 at once.
        assertEquals(2, checkUpgrade());
        // The query keeps running after that answer, so this waits until the kept answer has a
        // package URL.
        EngineHost.waitFor(() -> UpgradeManager.getInstance().getConfig().hasDestPkgUrl());
    }

    /** the notice the engine shows, as the user sees it */
    private AlertDialog notice() {
        // The notice arrives as a started NoticeActivity; building it shows its dialog, which is
        // then the latest one.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(NoticeActivity.class, intent).setup();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private Notification notification() {
        // Reads the notification posted with id 1, or null when there is none.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    private AlertDialog statusBar(Notification notification) {
        Intent action = shadowOf(notification.contentIntent).getSavedIntent();
        // The notification's intent carries this action, and StatusBarActivity is built with that
        // intent.
        assertEquals("com.baidu.xcloud.upgrade.ui.ACTION_BOOT_STATUSBAR", action.getAction());
        Robolectric.buildActivity(StatusBarActivity.class, action).setup();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /** the user taps the dialog's button; the dialog handles it on the main looper */
    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** the notice is shown and confirmed: the client hears 4 and the download starts */
    private void confirmNotice() throws Exception {
        // 80 of 100 is enough battery for a notice.
        battery(80);
        int before = results.size();
        xcloud.checkUpgrade(listener);
        click(notice(), DialogInterface.BUTTON_POSITIVE);
        EngineHost.waitFor(() -> results.size() > before);
        assertEquals(4, (int) results.get(before));
    }

    private void waitUntilDone() throws Exception {
        EngineHost.waitFor(() -> !UpgradeManager.getInstance().isUpgrading());
    }

    @Test
    public void queryPostsCheckupdateAndKeepsTheAnswer() throws Exception {
        query(false);
        String request = server.requests.get(server.requests.size() - 1);
        assertTrue(request, request.contains("method=checkupdate") && request.contains("engine_pkgname=com.baidu.xcloud"));
        // upgfile in the upgrade directory keeps the answer; it is written off the test thread,
        // hence the wait.
        File upgfile = new File(app.getDir("upgrade", 0), "upgfile");
        EngineHost.waitFor(() -> new String(java.nio.file.Files.readAllBytes(upgfile.toPath()), "UTF-8").contains("xcloud-2.apk"));
        assertEquals(3000, UpgradeManager.getInstance().getConfig().getDestPkgSize());
    }

    @Test
    public void noticeIsShownOnlyWithEnoughBatteryAndItsAnswerReachesTheClient() throws Exception {
        query(false);
        battery(10);
        // 10 of 100 is too low, so the check answers 2 and starts no activity.
        assertEquals("low battery: no notice", 2, checkUpgrade());
        assertNull(shadowOf(app).getNextStartedActivity());
        battery(80);
        xcloud.checkUpgrade(listener);
        click(notice(), DialogInterface.BUTTON_NEGATIVE);
        // Three results: the query's 2, the low-battery 2 and the answer to the declined notice.
        EngineHost.waitFor(() -> results.size() == 3);
        assertEquals("cancelled non-forced", 2, (int) results.get(2));

        confirmNotice();
        waitUntilDone();
    }

    @Test
    public void aWifiOnlyDeviceWithoutWifiGetsNoNotice() throws Exception {
        query(false);
        battery(80);
        // With the mobile network info cleared, the check answers 2 and shows no notice.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        assertEquals(2, checkUpgrade());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void forcedNoticeCancelledAnswersThreeAndARunningUpgradeAnswersOne() throws Exception {
        query(true);
        battery(80);
        xcloud.checkUpgrade(listener);
        click(notice(), DialogInterface.BUTTON_NEGATIVE);
        EngineHost.waitFor(() -> results.size() == 2);
        // The declined forced notice gives the second result, 3.
        assertEquals(3, (int) results.get(1));

        // A 2-second delay keeps the download running, so the next check answers 1.
        server.setDelayMillis(2000);
        confirmNotice();
        assertEquals(1, checkUpgrade());
        server.setDelayMillis(0);
        waitUntilDone();
    }

    @Test
    public void downloadCheckedByMd5ThenRetriedInANewProcessAndInstalledFromTheNotification() throws Exception {
        query(false);
        // Bytes other than the apk, served under its name, fail the md5 check and end in the
        // failure notification with notify_type 3.
        server.serve("xcloud-2.apk", "not the apk".getBytes("UTF-8"));
        confirmNotice();
        waitUntilDone();
        Notification failed = notification();
        assertEquals(app.getString(R.string.upgrade_fail_to_down), failed.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(3, shadowOf(failed.contentIntent).getSavedIntent().getIntExtra("notify_type", -1));

        // The right bytes are served, and the retry comes from the failure notification after a
        // restart, as in a new process.
        server.serve("xcloud-2.apk", apk);
        xcloud = EngineHost.restart();
        click(statusBar(failed), DialogInterface.BUTTON_POSITIVE);
        EngineHost.waitFor(() -> notification() != null
                && notification().extras.getCharSequence(Notification.EXTRA_TEXT).toString().equals(app.getString(R.string.upgrade_ready_to_install)));
        waitUntilDone();
        File downloaded = new File(app.getDir("upgrade", 0), "xcloud-2.apk");
        assertEquals(3000, downloaded.length());
        // The install is started as ACTION_VIEW on the file's file URI.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("file://" + downloaded.getAbsolutePath(), install.getData().toString());

        // Tapping the ready notification again starts the install once more.
        click(statusBar(notification()), DialogInterface.BUTTON_POSITIVE);
        EngineHost.waitFor(() -> {
            Intent again = shadowOf(app).getNextStartedActivity();
            return again != null && Intent.ACTION_VIEW.equals(again.getAction());
        });
        waitUntilDone();
    }

    @Test
    public void cancelFromTheProgressNotificationStopsTheDownload() throws Exception {
        query(false);
        // A 3-second delay holds the download at 0%, where the progress notification has
        // notify_type 2.
        server.setDelayMillis(3000);
        confirmNotice();
        EngineHost.waitFor(() -> notification() != null);
        Notification progress = notification();
        assertEquals(2, shadowOf(progress.contentIntent).getSavedIntent().getIntExtra("notify_type", -1));
        assertEquals("Downloaded 0%, touch to cancel", progress.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        click(statusBar(progress), DialogInterface.BUTTON_NEGATIVE);
        // The upgrade thread is read by reflection and joined, so the checks run only after the
        // cancel has ended it.
        Field thread = UpgradeManager.class.getDeclaredField("upgradeThread");
        thread.setAccessible(true);
        ((Thread) thread.get(UpgradeManager.getInstance())).join(20000);
        assertNull("no notification after a cancel", notification());
        // A cancel leaves no notification, no apk file and no install.
        assertFalse(new File(app.getDir("upgrade", 0), "xcloud-2.apk").exists());
        assertNull("no install", shadowOf(app).getNextStartedActivity());
        server.setDelayMillis(0);
    }

    @Test
    public void bootStoresTheNoticeBaseTimeAndExitReleasesTheNotification() throws Exception {
        long before = System.currentTimeMillis();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // The boot broadcast stores the notice base time as the current time or later.
        assertTrue(NoticePrefs.getNoticeBaseTime() >= before);

        query(false);
        // A second service instance, kept in its controller so it can be destroyed.
        ServiceController<XCloudService> controller = Robolectric.buildService(XCloudService.class).create();
        server.setDelayMillis(3000);
        confirmNotice();
        EngineHost.waitFor(() -> notification() != null);
        // Destroying it removes the notification and unregisters the battery receiver, so a later
        // broadcast of 90 leaves the kept level at 80.
        controller.destroy();
        assertNull(notification());
        battery(90);
        assertEquals("the battery receiver is gone", 80, UpgradeManager.getInstance().getConfig().getBatteryLevel());
        server.setDelayMillis(0);
        waitUntilDone();
    }
}
