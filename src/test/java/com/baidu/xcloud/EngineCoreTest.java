/*
 * Drives the engine end to end under Robolectric, with EngineHost playing Android and EngineServer
 * answering update requests. Each test begins with EngineHost.start, which resets the engine's
 * statics when the application differs from the last start, boots, binds XCloudService and waits
 * for init. An update runs on a connectivity change and only fills the cache. The plug-ins and
 * config it fetched reach the engine at the next start, so the tests call EngineHost.restart
 * before checking them. Some tests set private statics by reflection to create states such as an
 * ongoing init or a cleared config singleton.
 */
package com.baidu.xcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.core.PluginManager;
import com.baidu.xcloud.manager.CacheManager;
import com.baidu.xcloud.manager.ConfigManager;
import com.baidu.xcloud.manager.EngineUrl;
import com.baidu.xcloud.pluginManagement.action.Action;
import com.baidu.xcloud.pluginManagement.action.ActionListener;
import com.baidu.xcloud.pluginManagement.action.ActionParams;
import com.baidu.xcloud.pluginManagement.action.CheckPermissionAction;
import com.baidu.xcloud.pluginManagement.action.XCloudServiceConnection;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import engineserver.EngineServer;

@RunWith(RobolectricTestRunner.class)
public class EngineCoreTest {

    /**
     * Reads the whole file as UTF-8; a missing file throws rather than giving null.
     */
    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()), "UTF-8");
    }

    /**
     * Serializes the engine info that ConfigManager holds in memory and reads its eVersion, so it
     * shows what the running engine loaded, not what the file says.
     */
    private static String engineVersion() throws Exception {
        return new JSONObject(ConfigManager.getInstance().getEngineInfo().toJson()).getString("eVersion");
    }

    @Test
    public void startInstallsTheBundledConfigAndTurnsOnTheDebugSettings() throws Exception {
        IXCloud xcloud = EngineHost.start();
        String bundled = new String(org.robolectric.RuntimeEnvironment.getApplication().getAssets().open("config")
                .readAllBytes(), "UTF-8");
        // Only eVersion is compared, as the sign that the bundled assets config was copied to the
        // engine's config path.
        assertEquals(new JSONObject(bundled).getString("eVersion"),
                new JSONObject(read(ConfigManager.getConfigFilePath())).getString("eVersion"));
        // Both checks rest on the xcloudcfg.xml that EngineHost writes before start, with debug on
        // and the server's URL.
        assertTrue(LoggerFactory.enabled);
        assertEquals(EngineHost.server.url(), EngineUrl.getInstance().getBaseUrl());
        // An id the config lacks gives null rather than an exception.
        assertNull(xcloud.getPluginInfo("com.baidu.xcloud.nosuchplugin"));
    }

    @Test
    public void updateFetchesConfigAndPluginFilesThatTheNextStartInstalls() throws Exception {
        IXCloud xcloud = EngineHost.start();
        EngineServer server = EngineHost.server;
        // addPlugin returns the md5 of the bytes; putting it into the version string makes the
        // version new, so the engine sees an update.
        String md5 = server.addPlugin("com.baidu.xcloud.message", "2", "sms plug-in".getBytes("UTF-8"));
        server.setVersion("update " + md5);
        EngineHost.connectivityChange();

        String checkconf = null;
        // Keeps the last checkconf among all recorded requests, since starts and earlier changes
        // may have sent their own.
        for (String request : server.requests) {
            if (request.contains("method=checkconf")) {
                checkconf = request;
            }
        }
        assertTrue(checkconf, checkconf.startsWith("POST " + EngineServer.TERMINAL_PATH));
        assertEquals("update " + md5, new JSONObject(read(CacheManager.getConfigFilePath())).getString("eVersion"));
        // The cached plug-in file is named by its md5 alone.
        assertEquals("sms plug-in", read(CacheManager.getCacheDir() + File.separator + md5));
        assertNull("installed only at the next start", xcloud.getPluginInfo("com.baidu.xcloud.message"));

        // restart resets the statics as a new process has them and starts again, and that start
        // moves the cached config and file into place.
        xcloud = EngineHost.restart();
        PluginConfigInfo info = xcloud.getPluginInfo("com.baidu.xcloud.message");
        // The installed name joins id and version: id com.baidu.xcloud.message with version 2
        // gives com.baidu.xcloud.message_2.jar.
        assertEquals("com.baidu.xcloud.message_2.jar", new File(info.getPath()).getName());
        assertEquals("sms plug-in", read(info.getPath()));
        assertEquals("com.baidu.xcloud.message.Main", info.getEntranceClass());
        assertEquals("2", info.getVersionString());
        // The plug-in carries the same channel id that PluginManager reports.
        assertEquals(PluginManager.getChannelId(), info.getChannelID());
        assertEquals("update " + md5, engineVersion());
        // A null cache config path shows that the install consumed the cached update.
        assertNull("the cache is cleared", CacheManager.getConfigFilePath());
    }

    @Test
    public void replyWithoutUpdateOrWithErrorChangesNothing() throws Exception {
        EngineHost.start();
        EngineServer server = EngineHost.server;
        // The server reports the version already installed, so the change caches nothing.
        server.setVersion(engineVersion());
        EngineHost.connectivityChange();
        assertNull(CacheManager.getConfigFilePath());

        server.setVersion("newer");
        // Now a newer version comes with an error reply; neither may be cached or loaded.
        server.setError("server busy");
        // a sync is due again at the next change only after the saved cycle: make it due
        com.baidu.xcloud.utils.SyncPreferences.saveLastSyncTime(0L);
        com.baidu.xcloud.utils.SyncPreferences.saveSyncCycle(0L);
        EngineHost.connectivityChange();
        // The error is cleared only after the change has run, so later requests in this process
        // get normal replies.
        server.setError(null);
        assertNull(CacheManager.getConfigFilePath());
        assertFalse("newer".equals(engineVersion()));
    }

    @Test
    public void theFirstQueryOfANewProcessWaitsForInit() throws Exception {
        // install serves the plug-in, updates and restarts, so the engine holds it before the
        // process is reset.
        EngineHost.install("com.baidu.xcloud.message");
        // newProcess sets ready back to false, so a non-null answer shows queryPlugin did not
        // answer from the uninitialized state.
        EngineHost.newProcess();
        assertNotNull(PluginManager.queryPlugin("com.baidu.xcloud.message"));
    }

    @Test
    public void anUnreadableConfigGrantsNoPluginAndNoPermission() throws Exception {
        IXCloud xcloud = EngineHost.start();
        // Overwrites the installed config with text that is not JSON.
        Files.write(new File(ConfigManager.getConfigFilePath()).toPath(), "not a config".getBytes("UTF-8"));
        // Clearing the singleton makes the next getInstance load the broken file.
        Field instance = ConfigManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // With no valid config, a caller is refused by a false answer, not by an exception.
        assertFalse(xcloud.checkPermission("com.example.caller"));
        assertNull(xcloud.getPluginInfo("com.baidu.xcloud.message"));
        // parseEngineInfo reports failure by returning false, and succeeds on the text the server
        // serves as its config.
        assertFalse(new ConfigManager().parseEngineInfo("not a config"));
        assertTrue(new ConfigManager().parseEngineInfo(EngineHost.server.config()));
    }

    @Test
    public void aConnectionUnboundAndUsedAgainBindsTheEngineAgain() throws Exception {
        EngineHost.start();
        Application app = RuntimeEnvironment.getApplication();
        // Synchronized because the listener can be called from a thread other than the test's.
        final List<Object> results = Collections.synchronizedList(new ArrayList<Object>());
        ActionListener listener = new ActionListener() {
            public void onError(int errorCode) {
                // Errors are stored negated so they cannot be mistaken for a result.
                results.add(-errorCode);
            }

            public boolean handleResult(Action action, Object result) {
                return results.add(result);
            }
        };
        XCloudServiceConnection connection = new XCloudServiceConnection();
        ActionParams params = new ActionParams(app, new AccountInfo(), app.getPackageName(), null, 0, 0);
        new CheckPermissionAction(connection, params).setListener(listener).enqueue();
        // Idling the main looper delivers the bind and the action's callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        EngineHost.waitFor(() -> results.size() == 1);
        // After the unbind, the same connection object is used again for a second action.
        connection.unbind(app);
        shadowOf(Looper.getMainLooper()).idle();
        new CheckPermissionAction(connection, params).setListener(listener).enqueue();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        EngineHost.waitFor(() -> results.size() == 2);
        // Both answers are true, because the caller is the engine's own package.
        assertEquals("[true, true]", results.toString());
        // The second action bound the connection again.
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(connection));
    }

    @Test
    public void checkPermissionFollowsTheWhiteList() throws Exception {
        IXCloud xcloud = EngineHost.start();
        PackageInfo caller = new PackageInfo();
        caller.packageName = "com.example.caller";
        // Each certificate is just a few bytes; the server lists the md5 of those bytes.
        caller.signatures = new Signature[] { new Signature(new byte[] { 1, 2, 3, 4 }) };
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(caller);
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        other.signatures = new Signature[] { new Signature(new byte[] { 5, 6 }) };
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(other);

        EngineServer server = EngineHost.server;
        // The caller's digest is given in upper case, yet the test expects a pass, so the
        // comparison must ignore case.
        server.allow("com.example.caller", EngineServer.md5(new byte[] { 1, 2, 3, 4 }).toUpperCase());
        // com.example.other is listed with the digest of other bytes, so its real certificate
        // fails.
        server.allow("com.example.other", EngineServer.md5(new byte[] { 9 }));
        server.setVersion("white list");
        EngineHost.connectivityChange();
        // The new white list arrives with the update and takes effect at the restart.
        xcloud = EngineHost.restart();

        // The engine's own package passes even though the list does not name it.
        assertTrue("own package", xcloud.checkPermission("com.baidu.xcloud"));
        assertTrue("listed, matching certificate", xcloud.checkPermission("com.example.caller"));
        assertFalse("listed, other certificate", xcloud.checkPermission("com.example.other"));
        assertFalse("not listed", xcloud.checkPermission("com.example.stranger"));

        // A star entry with an empty digest admits every package once installed.
        server.allow("*", "");
        server.setVersion("everyone");
        // A sync cycle of 0 makes the next connectivity change due for a sync.
        com.baidu.xcloud.utils.SyncPreferences.saveSyncCycle(0L);
        EngineHost.connectivityChange();
        xcloud = EngineHost.restart();
        assertTrue(xcloud.checkPermission("com.example.stranger"));
    }

    @Test
    public void everyCallThatArrivesDuringInitReturnsWhenInitEnds() throws Exception {
        final IXCloud xcloud = EngineHost.start();
        EngineHost.newProcess();
        Field initializing = PluginManager.class.getDeclaredField("initializing");
        initializing.setAccessible(true);
        // With initializing set, calls behave as if init were running elsewhere, so they wait.
        initializing.set(null, true);
        List<Thread> callers = new ArrayList<Thread>();
        for (int i = 0; i < 2; i++) {
            callers.add(new Thread(() -> {
                try {
                    xcloud.getPluginInfo("com.baidu.xcloud.message");
                } catch (RemoteException e) {
                    throw new IllegalStateException(e);
                }
            }));
            callers.get(i).start();
        }
        // Both threads must be WAITING before init is marked done; otherwise the test would not
        // prove that waiters are released.
        EngineHost.waitFor(() -> callers.stream().allMatch(caller -> caller.getState() == Thread.State.WAITING));
        // The flag is cleared before ensureReady, and ensureReady must wake both waiting callers.
        initializing.set(null, false);
        PluginManager.ensureReady();
        for (Thread caller : callers) {
            // Each join waits at most 20 seconds, so a caller left waiting fails the test instead
            // of hanging it.
            caller.join(20000);
            assertFalse("a caller still waits", caller.isAlive());
        }
    }

    @Test
    public void checkUpgradeAnswersTwoWithoutPendingUpgrade() throws Exception {
        IXCloud xcloud = EngineHost.start();
        final List<Integer> results = new ArrayList<Integer>();
        xcloud.checkUpgrade(new UpgradeListenerStub() {
            @Override
            public void onResult(int result) {
                results.add(result);
            }

            @Override
            public void onError(int error) {
                results.add(-error);
            }
        });
        // The count is checked right after the call with no wait, so the listener must have been
        // called before checkUpgrade returned.
        assertEquals(1, results.size());
        // 2 is the answer when no upgrade is pending.
        assertEquals(2, (int) results.get(0));
    }
}
