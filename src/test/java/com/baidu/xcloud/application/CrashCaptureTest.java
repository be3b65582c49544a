/*
 * Checks the crash path with logging switched off. CrashHandler.saveCrashLog writes a timestamped
 * entry to crash.log under the FileUtil root, and a CrashUploadThread sends the printed stack
 * trace to the test server. The server's single recorded report must carry that trace verbatim,
 * plus a params JSON whose channelid is 1000.
 */
package com.baidu.xcloud.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.xcloud.EngineHost;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.common.util.FileUtil;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashCaptureTest {

    @Test
    public void crashIsLoggedAndReportedAsTheHandlerDoesWithLoggingOff() throws Exception {
        EngineHost.server();
        // Set before the handler is built, so everything below runs with logging off.
        LoggerFactory.enabled = false;
        CrashHandler handler = new CrashHandler();
        IllegalStateException crash = new IllegalStateException("boom");
        assertTrue(handler.saveCrashLog(crash));
        String log = new String(Files.readAllBytes(new File(FileUtil.getRootDir(), "crash.log").toPath()), "UTF-8");
        // (?s) lets .* span the stack trace lines that follow the bracketed timestamp and the
        // exception line.
        assertTrue(log, log.matches("(?s)\\[---\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d---\\]\njava.lang.IllegalStateException: boom.*"));

        StringWriter trace = new StringWriter();
        crash.printStackTrace(new PrintWriter(trace));
        CrashUploadThread upload = new CrashUploadThread(handler, trace);
        upload.start();
        // The timeout bounds the wait; a hung upload then fails the size check instead of blocking
        // the test.
        upload.join(20000);
        assertEquals(1, EngineHost.server.crashReports.size());
        Map<String, String> report = EngineHost.server.crashReports.get(0);
        assertEquals(trace.toString(), report.get("error_info"));
        assertEquals("1000", new JSONObject(report.get("params")).getString("channelid"));
    }
}
