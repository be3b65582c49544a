/*
 * Drives the anti-spam plugin service end to end under Robolectric. Each test binds the service
 * and sends numbered transactions through PluginClient.call with DESCRIPTOR. Answers arrive on
 * callback stubs that append short strings to the shared client list, and tests read back the
 * entry that begins with an awaited word. Main's static collections hold the simulated inbox,
 * firewall, stranger calls, contacts and Main.running, which turns non-empty once the SDK is
 * loaded. setUp empties these collections, while Main.call and Main.receiveSms feed simulated
 * calls and texts into the loaded SDK.
 */
package com.baidu.xcloud.pluginAntiSpam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.IBinder;
import android.os.Process;

import com.baidu.xcloud.EngineHost;
import com.baidu.xcloud.PluginClient;
import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.antispam.Main;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
public class AntiSpamPluginTest {
    static final String DESCRIPTOR = "com.baidu.xcloud.pluginAntiSpam.IAntiSpam";
    /**
     * Sink for every callback in this class, the anonymous ones included; JUnit creates a new
     * instance per test method, so each test starts with its own recorder.
     */
    private final PluginClient client = new PluginClient();
    private AccountInfo account;
    /**
     * Binder obtained in setUp by PluginClient.bind; every test except the destroy test sends its
     * transactions through it.
     */
    private IBinder service;

    /**
     * Turns each call-label answer into a line led by the word the tests await: reported,
     * cancelled, deletedAll, local, marked, strangers or xcloudError; asBinder hands back the stub
     * itself.
     */
    class Calls extends IAntiSpamCallCallBackStub {
        public IBinder asBinder() {
            return this;
        }

        public void onReportPhoneLabel(boolean succ) {
            client.add("reported " + succ);
        }

        public void onCancelReportedPhoneLabel(boolean succ) {
            client.add("cancelled " + succ);
        }

        public void onDeleteAllReportedPhoneLabel(boolean succ) {
            client.add("deletedAll " + succ);
        }

        /**
         * label is null when the account has no label for the number, which yields the line "local
         * null 0".
         */
        public void onQueryLocalPhoneLabelbyNumber(String label, int num) {
            client.add("local " + label + " " + num);
        }

        public void onQueryMarkedStrangercallLogs(List<XcloudStrangerCallLog> logs) {
            client.add("marked " + numbers(logs));
        }

        public void onQueryStrangercallLogs(List<XcloudStrangerCallLog> logs) {
            client.add("strangers " + numbers(logs));
        }

        public void onXcloudError(int errorNum) {
            client.add("xcloudError " + errorNum);
        }
    }

    /**
     * deletedAll is also written by Calls.onDeleteAllReportedPhoneLabel, so awaiting it only picks
     * the right answer because call() clears the list first.
     */
    class Sms extends AntiSpamSmsCallBackStub {
        public IBinder asBinder() {
            return this;
        }

        public void onQueryLast30DaySystemSms(List<XcloudSystemSms> messages) {
            String bodies = "";
            for (XcloudSystemSms sms : messages) {
                bodies += sms.body + ";";
            }
            client.add("inbox " + bodies);
        }

        public void onDeleteFirewallSmses(boolean done) {
            client.add("deletedAll " + done);
        }

        public void onDeleteFirewallSmsById(boolean done) {
            client.add("deleted " + done);
        }

        public void onQueryFireWallSms(List<XcloudFireWallSms> messages) {
            // Kept in the test's field so later restore and delete calls can pass the id of a
            // listed message.
            firewall = messages;
            client.add("firewall " + messages.size());
        }

        public void onRestoreSms(boolean done) {
            client.add("restored " + done);
        }

        /**
         * Records nothing, so no test can await a report answer from this stub.
         */
        public void onReportSms(String id) {
        }

        public void onXcloudError(int errorNum) {
            client.add("xcloudError " + errorNum);
        }
    }

    /**
     * Each switch read yields smart, black or setting followed by the boolean the service returns.
     */
    class Settings extends AntiSpamSettingCallBackStub {
        public IBinder asBinder() {
            return this;
        }

        public void onSmartBlock(boolean on) {
            client.add("smart " + on);
        }

        public void onBlackBlock(boolean on) {
            client.add("black " + on);
        }

        public void onBlock(boolean on) {
            client.add("setting " + on);
        }

        public void onXcloudError(int errorNum) {
            client.add("xcloudError " + errorNum);
        }
    }

    class Progress extends ProgressCallBackStub {
        public IBinder asBinder() {
            return this;
        }

        public void onStart() {
            client.add("start");
        }

        public void onProgress(ProgressModel progress) {
            // Prints current over total; backing up two reported labels gives "progress 1/2" and
            // then "progress 2/2".
            client.add("progress " + progress.getCurrentCount() + "/" + progress.getTotalCount());
        }

        public void onEnd() {
            client.add("end");
        }

        public void onError(ErrorModel model) {
            client.add("error " + model.errorCode);
        }

        public void onXcloudError(int errorNum) {
            client.add("xcloudError " + errorNum);
        }
    }

    /**
     * Latest list from Sms.onQueryFireWallSms; it stays null until a firewall query has answered,
     * so code 3 must run before an id is read from it.
     */
    List<XcloudFireWallSms> firewall;

    /**
     * Joins entries as number:label; or number; when the label is null; a log for 13800 labelled
     * fraud and one for 555 without a label give "13800:fraud;555;".
     */
    static String numbers(List<XcloudStrangerCallLog> logs) {
        String numbers = "";
        for (XcloudStrangerCallLog log : logs) {
            numbers += log.number + (log.label == null ? "" : ":" + log.label) + ";";
        }
        return numbers;
    }

    @Before
    public void setUp() throws Exception {
        account = new AccountInfo();
        // nanoTime gives each test a distinct token, so a token used by an earlier test in the
        // same JVM is not reused.
        account.add("access_token", "token-" + System.nanoTime());
        // These collections are static and outlive a single test, so they are emptied before the
        // engine is installed and the service bound again.
        Main.inbox.clear();
        Main.firewall.clear();
        Main.strangerCalls.clear();
        Main.contacts.clear();
        Main.running.clear();
        EngineHost.install("com.baidu.xcloud.antispam");
        service = PluginClient.bind(AntiSpamService.class);
    }

    /**
     * Clears earlier answers, sends the code with its arguments and returns the recorded line that
     * begins with awaited; without the clear, an older line with the same word, such as
     * deletedAll, could be returned.
     */
    private String call(int code, String awaited, Object... args) throws Exception {
        client.calls.clear();
        PluginClient.call(service, DESCRIPTOR, code, args);
        return client.await(awaited);
    }

    private void report(AccountInfo who, String label, String tel) throws Exception {
        // Waits for the reported answer so the label is stored before the caller goes on.
        call(14, "reported", who, label, tel, new Calls());
    }

    /** the app's first call, for another account, loads the SDK */
    private void loadForAnotherAccount() throws Exception {
        // Code 17 is sent without a callback, so there is nothing to await; the wait on
        // Main.running below is what marks the SDK as loaded.
        AccountInfo other = new AccountInfo();
        other.add("access_token", "other-" + System.nanoTime());
        PluginClient.call(service, DESCRIPTOR, 17, other, false);
        EngineHost.waitFor(() -> !Main.running.isEmpty());
    }

    @Test
    public void initChecksTheAccountAndSwitchesReadAsSet() throws Exception {
        InitCallBackStub init = new InitCallBackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onFinish() {
                client.add("init finished");
            }

            public void onError(String errorCode, String msg) {
                client.add("init error " + errorCode);
            }

            public void onXcloudError(int errorNum) {
            }
        };
        // A token-bearing account finishes init, while an AccountInfo with no access_token is
        // answered with error 401.
        assertEquals("init finished", call(1, "init", account, init));
        assertEquals("init error 401", call(1, "init", new AccountInfo(), init));

        // Writes each switch with codes 15, 17 and 19, then reads them with 16, 18 and 20. The
        // black switch gets the opposite value, so a read returning another switch's value fails.
        // Looping over true and false catches a read stuck on one value. The writes have no
        // callback, so the reads rely on them having been applied.
        for (boolean on : new boolean[] { true, false }) {
            PluginClient.call(service, DESCRIPTOR, 15, account, on);
            PluginClient.call(service, DESCRIPTOR, 17, account, !on);
            PluginClient.call(service, DESCRIPTOR, 19, account, on);
            assertEquals("smart " + on, call(16, "smart", account, new Settings()));
            assertEquals("black " + !on, call(18, "black", account, new Settings()));
            assertEquals("setting " + on, call(20, "setting", account, new Settings()));
        }
    }

    @Test
    public void switchReadsAnswerALoadError() throws Exception {
        // The uid one above the test's own is mapped to a foreign package and made the caller, so
        // each of the three switch reads is answered with xcloudError 10004 instead of a value.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(Process.myUid() + 1, "org.example.stranger");
        ShadowBinder.setCallingUid(Process.myUid() + 1);
        for (int code : new int[] { 16, 18, 20 }) {
            assertEquals("xcloudError 10004", call(code, "xcloudError", account, new Settings()));
        }
        // ShadowBinder state is static, so the calling uid is restored for later tests.
        ShadowBinder.reset();
    }

    @Test
    public void reportedLabelsAreTheLabelsReturned() throws Exception {
        // After fraud is reported for 10086, the local query returns that label with 1; 10010 was
        // never reported and gives null and 0.
        assertEquals("reported true", call(14, "reported", account, "fraud", "10086", new Calls()));
        assertEquals("local fraud 1", call(11, "local", account, "10086", new Calls()));
        assertEquals("local null 0", call(11, "local", account, "10010", new Calls()));
        PhoneLabelCallBackStub personal = new PhoneLabelCallBackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onSucc(PhoneLabelModel m) {
                client.add("personal " + m.tel + " " + m.label);
            }

            public void onError(int errorCode, String errorInfo) {
                client.add("personal error " + errorCode);
            }

            public void onXcloudError(int errorNum) {
            }
        };
        // Code 24 returns this account's own label for the number, or error 404 once it has been
        // cancelled.
        assertEquals("personal 10086 fraud", call(24, "personal", account, "10086", personal));

        // A second account reports fraud and then ads for 10086 and fraud for 10010, so the cloud
        // answer for 10086 can be checked against labels from two accounts.
        AccountInfo other = new AccountInfo();
        other.add("access_token", "other-" + System.nanoTime());
        report(other, "fraud", "10086");
        report(other, "ads", "10086");
        report(other, "fraud", "10010");
        CloudTelCallBackStub cloud = new CloudTelCallBackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onSucc(List<CloudTelModel> models) {
                String labels = "";
                for (CloudTelModel model : models) {
                    labels += model.label + "x" + model.count + ";";
                }
                client.add("cloud " + labels);
            }

            public void onError(int errorCode, String errorInfo) {
            }

            public void onXcloudError(int errorNum) {
            }
        };
        String labels = call(25, "cloud", account, "10086", cloud);
        // contains is used because the order of the label entries is not fixed; the expected
        // counts are one fraud and one ads.
        assertTrue(labels, labels.contains("fraudx1;") && labels.contains("adsx1;"));

        // The first cancel succeeds and removes the personal label, so code 24 then answers 404
        // and a second cancel reports false.
        assertEquals("cancelled true", call(12, "cancelled", account, "10086", new Calls()));
        assertEquals("personal error 404", call(24, "personal", account, "10086", personal));
        assertEquals("cancelled false", call(12, "cancelled", account, "10086", new Calls()));
        // Code 13 removes all of the other account's reports, after which its local query for
        // 10086 is back to null and 0.
        assertEquals("deletedAll true", call(13, "deletedAll", other, new Calls()));
        assertEquals("local null 0", call(11, "local", other, "10086", new Calls()));
    }

    @Test
    public void liveCallEventsAndCallLogs() throws Exception {
        // The SDK is loaded by another account first, so this account's report and switch go to an
        // engine that is already running.
        loadForAnotherAccount();
        // 13800 is reported as fraud so the spam event can carry that label.
        report(account, "fraud", "13800");
        PluginClient.call(service, DESCRIPTOR, 17, account, true);
        // Code 8 registers the listener for live call events; it takes no answer, so nothing is
        // awaited.
        PluginClient.call(service, DESCRIPTOR, 8, account, new SpamCallCallBackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onHandleStrangerCall(XcloudSpamCallInfo info) {
                client.add("stranger " + info.number);
            }

            public void onHangupCall(XcloudSpamCallInfo info) {
                client.add("hangup " + info.number);
            }

            public void onIncomingCall(XcloudSpamCallInfo info) {
                client.add("incoming " + info.number);
            }

            public void onOutgoingCall(XcloudSpamCallInfo info) {
                client.add("outgoing " + info.number);
            }

            public void onPickupCall(XcloudSpamCallInfo info) {
                client.add("pickup " + info.number);
            }

            public void onSpamCall(XcloudSpamCallInfo info) {
                client.add("spam " + info.number + " " + info.label);
            }

            public void onXcloudError(int errorNum) {
            }
        });
        EngineHost.waitFor(() -> !Main.running.isEmpty());
        // Main.call is repeated inside waitFor until the spam event appears, so the test does not
        // depend on when the listener takes effect.
        EngineHost.waitFor(() -> {
            Main.call("13800", true);
            return client.calls.contains("spam 13800 fraud");
        });
        client.calls.clear();
        // An unreported number with only code 17 on yields incoming, pickup and hangup, in that
        // order and nothing more.
        Main.call("555", true);
        assertEquals("[incoming 555, pickup 555, hangup 555]", client.calls.toString());
        // With code 19 also switched on, an unknown number raises a stranger event; the call is
        // retried until that event is seen.
        PluginClient.call(service, DESCRIPTOR, 19, account, true);
        client.calls.clear();
        EngineHost.waitFor(() -> {
            Main.call("556", true);
            return client.calls.contains("stranger 556");
        });

        // Code 9 lists stranger call logs, which must include the unreported 555 call.
        assertTrue(call(9, "strangers", account, new Calls()).contains("555;"));
        // The retry loop may have logged 13800 several times, so repeated runs of "13800:fraud;"
        // are collapsed to one before comparing.
        assertEquals("marked 13800:fraud;", call(10, "marked", account, new Calls()).replaceAll("(13800:fraud;)+", "$1"));
    }

    @Test
    public void interceptedMessagesAreListedRestoredAndDeleted() throws Exception {
        // Same setup as the call test: the SDK is loaded by another account and 95555 is reported
        // as ads before code 2 registers the SMS listener.
        loadForAnotherAccount();
        report(account, "ads", "95555");
        PluginClient.call(service, DESCRIPTOR, 17, account, true);
        PluginClient.call(service, DESCRIPTOR, 2, account, new SpamSmsCallBackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onSpamSms(XcloudSpamSmsInfo info) {
                client.add("spamSms " + info.address + " " + info.body);
            }

            public void onXcloudError(int error) {
            }
        });
        EngineHost.waitFor(() -> !Main.running.isEmpty());
        // A text from an unreported sender that should land in the inbox rather than the firewall.
        Main.receiveSms("10001", "hello");
        // Sent repeatedly until the spam event arrives, so the firewall may hold several copies of
        // "buy now".
        EngineHost.waitFor(() -> {
            Main.receiveSms("95555", "buy now");
            return client.calls.contains("spamSms 95555 buy now");
        });
        // All but the first firewall entry are dropped so the later count is exactly 1.
        Main.firewall.subList(1, Main.firewall.size()).clear();

        assertEquals("firewall 1", call(3, "firewall", account, new Sms()));
        assertTrue(call(4, "inbox", account, new Sms()).startsWith("inbox hello;"));
        // Restoring the listed message moves it from the firewall to the inbox; an unknown id such
        // as 999 reports false.
        assertEquals("restored true", call(5, "restored", account, firewall.get(0).id, new Sms()));
        assertEquals("firewall 0", call(3, "firewall", account, new Sms()));
        assertTrue(call(4, "inbox", account, new Sms()).contains("buy now;"));
        assertEquals("restored false", call(5, "restored", account, 999L, new Sms()));

        Main.receiveSms("95555", "again");
        Main.receiveSms("95555", "and again");
        // Refreshes the firewall field so the id deleted below belongs to one of the two new
        // messages.
        call(3, "firewall", account, new Sms());
        // Deleting one of the two leaves one, and code 7 then empties the firewall.
        assertEquals("deleted true", call(6, "deleted", account, firewall.get(0).id, new Sms()));
        assertEquals("firewall 1", call(3, "firewall", account, new Sms()));
        assertEquals("deletedAll true", call(7, "deletedAll", account, new Sms()));
        assertEquals("firewall 0", call(3, "firewall", account, new Sms()));
    }

    @Test
    public void backupListRestoreAndClearDevice() throws Exception {
        report(account, "fraud", "1");
        report(account, "ads", "2");
        // Code 21 backs up the two reported labels; call() returns the end line, and the full
        // sequence is checked in client.calls.
        call(21, "end", account, new Progress());
        assertEquals("[start, progress 1/2, progress 2/2, end]", client.calls.toString());
        client.calls.clear();
        // Code 23 lists backups: one is expected, named after Build.MODEL and holding 2 labels.
        PluginClient.call(service, DESCRIPTOR, 23, account, new BackupListCallBackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onSucc(List<BackupModel> list) {
                client.add("backups " + list.size() + " " + list.get(0).deviceName + " " + list.get(0).label_cnt);
            }

            public void onError(int errorCode, String errorInfo) {
            }

            public void onXcloudError(int errorNum) {
            }
        });
        assertEquals("backups 1 " + Build.MODEL + " 2", client.await("backups"));

        // Local labels are deleted, then code 22 restores from the device named Build.MODEL,
        // bringing back ads for number 2; an unknown device name ends with error 404.
        call(13, "deletedAll", account, new Calls());
        call(22, "end", account, Build.MODEL, new Progress());
        assertEquals("local ads 1", call(11, "local", account, "2", new Calls()));
        assertEquals("error 404", call(22, "error", account, "no-such-device", new Progress()));

        // Puts a text in the inbox so the effect of code 26 can be seen as an empty inbox.
        Main.receiveSms("10001", "hello");
        ClearDeviceCallBackStub clear = new ClearDeviceCallBackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onSucc(boolean cleared) {
                client.add("cleared " + cleared);
            }

            public void onError(int errorCode, String errorInfo) {
            }

            public void onXcloudError(int errorNum) {
            }
        };
        assertEquals("cleared true", call(26, "cleared", account, "secret", clear));
        assertEquals(0, Main.inbox.size());
    }

    @Test
    public void destroyingTheServiceReleasesThePlugin() throws Exception {
        // The service is built through its lifecycle instead of PluginClient.bind, so onDestroy
        // can be called on the same instance that handed out the binder.
        ServiceController<AntiSpamService> controller = Robolectric.buildService(AntiSpamService.class).create();
        IBinder binder = controller.get().onBind(null);
        PluginClient.call(binder, DESCRIPTOR, 17, account, true);
        EngineHost.waitFor(() -> !Main.running.isEmpty());
        // Android's onDestroy; the main looper is left alone, as Robolectric disconnects an unbound
        // service there at once, which Android does not
        controller.get().onDestroy();
        // After onDestroy, Main.running must become empty again.
        EngineHost.waitFor(() -> Main.running.isEmpty());
    }
}
