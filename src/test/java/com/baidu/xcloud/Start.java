/*
 * Runs the engine once for a person to watch, not to assert. EngineHost starts it against
 * EngineServer, a connectivity change fetches the update, and a restart installs it. The engine's
 * plug-ins, files and cache are printed after each step.
 */
package com.baidu.xcloud;

import android.util.Pair;

import com.baidu.xcloud.manager.CacheManager;
import com.baidu.xcloud.manager.ConfigManager;
import com.baidu.xcloud.manager.PluginsManager;
import com.baidu.xcloud.model.PluginInfo;
import com.baidu.xcloud.model.PluginModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import engineserver.EngineServer;

/**
 * Not a test: starts the engine as Android would, against the stand-in engine server, and ends by itself.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * For each plug-in named in the loaded engine info, prints the installed path and entrance
     * class, or not installed when getPluginInfo gives null, then prints every plug-in file with
     * its md5.
     */
    private static void printEngine(IXCloud xcloud) throws Exception {
        for (PluginInfo info : ConfigManager.getInstance().getEngineInfo().getPlugins()) {
            PluginConfigInfo config = xcloud.getPluginInfo(info.getName());
            System.out.println("Start:   plug-in " + info.getName() + " -> "
                    + (config == null ? "not installed" : config.getPath() + " (" + config.getEntranceClass() + ")"));
        }
        for (Pair<String, String> file : PluginsManager.listPlugins()) {
            System.out.println("Start:   plug-in file " + file.first + " md5 " + file.second);
        }
    }

    @Test
    public void start() throws Exception {
        EngineServer server = EngineHost.server();
        System.out.println("Start: engine server at " + server.url());
        // Served before the start, these two plug-ins are fetched only by the update and installed
        // only by the restart.
        for (String id : new String[] { "com.baidu.xcloud.message", "com.baidu.xcloud.contactbackup" }) {
            server.addPlugin(id, "1", ("plug-in " + id).getBytes("UTF-8"));
        }
        server.setVersion("2.0");
        IXCloud xcloud = EngineHost.start();
        System.out.println("Start: engine ready, config " + ConfigManager.getConfigFilePath());
        printEngine(xcloud);

        EngineHost.connectivityChange();
        System.out.println("Start: update done, requests " + server.requests);
        System.out.println("Start:   cached config " + CacheManager.getConfigFilePath());
        for (Pair<String, String> file : CacheManager.listCachedPlugins()) {
            System.out.println("Start:   cached file " + file.first + " md5 " + file.second);
        }

        xcloud = EngineHost.restart();
        System.out.println("Start: restarted, the engine holds");
        printEngine(xcloud);
        // Stopping the server lets the run end by itself.
        server.stop();
        System.out.println("Start: stopped");
    }
}
