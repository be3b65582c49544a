package com.baidu.xcloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;

import com.baidu.xcloud.common.DebugConfig;
import com.baidu.xcloud.common.util.Signal;
import com.baidu.xcloud.core.PluginManager;
import com.baidu.xcloud.manager.CachePaths;
import com.baidu.xcloud.manager.ConfigManager;
import com.baidu.xcloud.pluginDeviceSecurity.DeviceSecurityDispatcher;
import com.baidu.xcloud.upgrade.b.DeviceUtils;
import com.baidu.xcloud.upgrade.engine.UpgradeManager;
import com.baidu.xcloud.upgrade.ui.UpgradeNotifier;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Properties;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import engineserver.EngineServer;

/**
 * The Android system's part in tests and the start: the stand-in server, the debug settings that
 * point the engine at it, boot, the engine service created and bound as Android would, a
 * connectivity change, and a process restart (the engine's statics as a new process has them).
 */
public final class EngineHost {
    public static EngineServer server;
    public static XCloudService service;
    public static IBinder binder;
    private static Application application;

    /** starts the stand-in server once per process and writes xcloudcfg.xml pointing at it */
    public static EngineServer server() throws Exception {
        // Created once per process and then reused. The settings file is still written on every
        // call.
        if (server == null) {
            server = new EngineServer();
        }
        Properties settings = new Properties();
        settings.setProperty("debug", "true");
        settings.setProperty("xcloud_url", server.url());
        settings.setProperty("upgrade_host", server.url());
        // Settings are stored as XML properties on external storage. The engine reads debug,
        // xcloud_url and upgrade_host from this file.
        OutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "xcloudcfg.xml"));
        settings.storeToXML(out, null);
        out.close();
        return server;
    }

    /** boot, then XCloudService created and registered for bindService; waits for init; the client's IXCloud */
    public static IXCloud start() throws Exception {
        // A different application means a new test, so the engine's statics are reset as a fresh
        // process has them.
        if (application != RuntimeEnvironment.getApplication()) {
            newProcess();
        }
        server();
        Application app = RuntimeEnvironment.getApplication();
        // Boot comes first, as on a device. Idling runs the boot receiver before the service is
        // created.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        service = Robolectric.buildService(XCloudService.class).create().get();
        binder = service.onBind(new Intent(XCloudService.class.getName()));
        // Makes bindService for XCloudService connect to this binder, as the system would.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, XCloudService.class), binder);
        // Init runs off the test thread. ensureReady then makes sure the plug-in manager is ready
        // before the first call.
        waitFor(() -> !XCloudApplication.isNeedsInit());
        PluginManager.ensureReady();
        return new XCloudProxy(binder);
    }

    /** a connectivity change; waits until the update machine has run */
    public static void connectivityChange() throws Exception {
        // Only requests from here on count, so an earlier checkconf can't end the wait.
        int before = server.requests.size();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> {
            // Requests arrive on the server's thread, so the list is read under the server's
            // monitor.
            synchronized (server) {
                return server.requests.subList(before, server.requests.size()).toString().contains("method=checkconf")
                        && !XCloudApplication.isUpgrading();
            }
        });
    }

    /** the engine as a new process starts it: its statics reset, then start() */
    public static IXCloud restart() throws Exception {
        newProcess();
        return start();
    }

    private static void set(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** the statics of the engine's classes as a new process has them (a test is a new install) */
    static void newProcess() throws Exception {
        set(PluginManager.class, "ready", false);
        set(PluginManager.class, "initializing", false);
        set(PluginManager.class, "initLock", new Signal());
        // As on a fresh start; start() waits until needsInit clears again.
        XCloudApplication.setNeedsInit(true);
        XCloudApplication.setUpgrading(false);
        set(CachePaths.class, "privateCacheDir", null);
        set(CachePaths.class, "configDir", null);
        set(CachePaths.class, "pluginsDir", null);
        set(ConfigManager.class, "instance", null);
        set(ConfigManager.class, "configFilePath", CachePaths.getConfigDir() + File.separator + "config");
        set(DebugConfig.class, "cache", null);
        set(UpgradeManager.class, "instance", null);
        set(DeviceUtils.class, "registered", false);
        set(DeviceSecurityDispatcher.class, "instance", null);
        set(UpgradeNotifier.class, "lastNotifyTime", 0L);
        // Remembered so that start() resets the statics only when the application changes.
        application = RuntimeEnvironment.getApplication();
    }

    /** serves the plug-in files, updates and restarts, so that the engine holds them */
    public static IXCloud install(String... pluginIds) throws Exception {
        server();
        start();
        for (String id : pluginIds) {
            // Each plug-in is served as version "1" with the content "plug-in <id>".
            server.addPlugin(id, "1", ("plug-in " + id).getBytes("UTF-8"));
        }
        // A version naming the plug-ins differs from the installed one, so the sync stages an
        // update.
        server.setVersion("installed " + String.join(",", pluginIds));
        connectivityChange();
        // The restart installs what the update cached.
        return restart();
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls every 20 ms for at most 20 s, then fails with "timed out".
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }
}
