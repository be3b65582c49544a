/*
 * Catches uncaught exceptions for the whole process once install has registered it. Install must
 * run before any crash, because it stores the earlier default handler. Every crash is first
 * written as a timestamped stack trace through FileUtil.writeLog. When LoggerFactory.enabled is
 * true, the exception is then passed to the earlier handler. Otherwise the trace is uploaded on a
 * CrashUploadThread and the process is killed after a short wait.
 */
package com.baidu.xcloud.application;

import android.os.Handler;
import android.os.Process;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.common.util.FileUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    protected static final Logger log = LoggerFactory.getLogger(CrashHandler.class.getSimpleName());
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Handler handler = new Handler();

    public void install() {
		// Keep the earlier default so that, with logging enabled, the crash can still be passed on
		// to it.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public boolean saveCrashLog(Throwable ex) {
        boolean result = false;
        try {
            StringWriter stringWriter = new StringWriter();
            ex.printStackTrace(new PrintWriter(stringWriter));
            String trace = stringWriter.toString();
            // The local time goes between [--- and ---] on its own line, so each crash entry
            // appended to the shared log can be told apart.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = formatter.format(new Date());
            trace = "[---" + time + "---]\n" + trace + "\n";
            FileUtil.writeLog(trace);
            result = true;
        } catch (Exception e) {
            // A failed write is logged and reported as false, so nothing is thrown from inside the
            // crash path.
            log.error("commit error log error", e);
            result = false;
        }
        return result;

    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        saveCrashLog(ex);
        if(LoggerFactory.enabled){
            defaultHandler.uncaughtException(thread, ex);
        } else{
            StringWriter stringWriter = new StringWriter();
            ex.printStackTrace(new PrintWriter(stringWriter));
            CrashUploadThread uploadThread = new CrashUploadThread(this, stringWriter);
            uploadThread.start();
            try {
                // The three-second sleep gives the upload thread time to post the report before
                // the process is killed; an upload that takes longer is lost.
                Thread.sleep(3000);
                Process.killProcess(Process.myPid());
                System.exit(1);
            } catch(InterruptedException e) {
                // If the sleep is interrupted, the process is neither killed nor exited here.
                e.printStackTrace();
            }
        }
    }
}
