/*
 * Drives the device-security plugin service through numbered calls on a bound binder and checks
 * what comes back. Each Callback writes the plugin's messages, auth intents and errors as text
 * lines into the PluginClient log, which the tests await and compare. protect() is the start-up
 * every test needs: call 1, then call 2, which asks for device-admin authorisation, then call 3,
 * which reports the authorisation and the start of protection.
 */
package com.baidu.xcloud.pluginDeviceSecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.baidu.xcloud.EngineHost;
import com.baidu.xcloud.PluginClient;
import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginDeviceSecurity.receiver.DsAdminReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceSecurityPluginTest {
    static final String DESCRIPTOR = "com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurity";
    private final PluginClient client = new PluginClient();
    private AccountInfo account;
    private IBinder service;

    class Callback extends DeviceSecurityCallbackStub {
        public IBinder asBinder() {
            return this;
        }

        public void onReceiveMsg(int msgId, String msg) {
            client.add("msg " + msgId + " " + msg);
        }

        /**
         * The plugin starts activities with these two actions; the password and push test reads
         * them back as the actions of the started intents.
         */
        public String alarmAction() {
            return "com.example.ALARM";
        }

        public String cameraAction() {
            return "com.example.CAMERA";
        }

        public void onReceiveAuthIntent(Intent intent) {
            client.add("auth " + intent.getAction());
        }

        public void onXcloudError(int errorCode) {
            client.add("xcloudError " + errorCode);
        }
    }

    @Before
    public void setUp() throws Exception {
        account = new AccountInfo();
        // A fresh access_token per test keeps records stored per token, as cloudstub.Cloud keys
        // them in its static map, from carrying over between tests.
        account.add("access_token", "token-" + System.nanoTime());
        EngineHost.install("com.baidu.xcloud.devicesecurity");
        service = PluginClient.bind(DeviceSecurityService.class);
    }

    private void protect() throws Exception {
        PluginClient.call(service, DESCRIPTOR, 1, account);
        PluginClient.call(service, DESCRIPTOR, 2, account, new Callback());
        // Waits for the auth intent before call 3, so the authorisation request has been sent;
        // call 3 then yields message 3 and message 2, and protect() waits for message 2.
        assertEquals("auth " + DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, client.await("auth"));
        PluginClient.call(service, DESCRIPTOR, 3, account, new Callback());
        client.await("msg 2");
    }

    @Test
    public void protectionAsksForAuthorisationThenStarts() throws Exception {
        protect();
        // Call 1 adds nothing to the log: only the three entries from calls 2 and 3 are there, in
        // this order.
        assertEquals("[auth " + DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN + ", msg 3 device admin authorised, msg 2 protection started]",
                client.calls.toString());
    }

    @Test
    public void pictureStopAndRelease() throws Exception {
        protect();
        client.calls.clear();
        // Call 5 takes the picture bytes; the reply gives their length, 3, and 1 in all after this
        // first picture.
        PluginClient.call(service, DESCRIPTOR, 5, account, new Callback(), new byte[] { 1, 2, 3 });
        assertEquals("msg 5 picture saved: 3 bytes, 1 in all", client.await("msg 5"));
        PluginClient.call(service, DESCRIPTOR, 4, account, new Callback());
        client.await("msg 4");
        // Call 6 gives no reply to await; after it, call 2 answers message -1, not initialised, so
        // the state protect() set up is gone.
        PluginClient.call(service, DESCRIPTOR, 6, account);
        client.calls.clear();
        PluginClient.call(service, DESCRIPTOR, 2, account, new Callback());
        assertEquals("msg -1 not initialised", client.await("msg"));
    }

    @Test
    public void passwordAndPushEventsReachTheProtectingClient() throws Exception {
        protect();
        Application app = RuntimeEnvironment.getApplication();
        Intent failed = new Intent("android.app.action.ACTION_PASSWORD_FAILED")
                .setComponent(new ComponentName(app, DsAdminReceiver.class));
        // The receiver is called directly with a failed-password intent; the plugin then starts
        // the callback's camera action.
        new DsAdminReceiver().onReceive(app, failed);
        // Runs what was posted to the main looper before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.example.CAMERA", shadowOf(app).getNextStartedActivity().getAction());

        // A push message whose command extra is alarm goes out as a real broadcast and leads to
        // the callback's alarm action.
        app.sendBroadcast(new Intent("com.baidu.android.pushservice.action.MESSAGE").putExtra("command", "alarm"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.example.ALARM", shadowOf(app).getNextStartedActivity().getAction());

        client.calls.clear();
        // Unlocking reports message 6 to the protecting client and starts no further activity, as
        // the null next activity shows.
        new DsAdminReceiver().onReceive(app, new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("msg 6 password succeeded", client.await("msg 6"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
