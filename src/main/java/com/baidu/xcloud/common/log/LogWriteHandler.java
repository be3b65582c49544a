package com.baidu.xcloud.common.log;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.xcloud.common.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Runs on the looper of an AsyncLogWriter. A write message appends its text to the current log
 * file, and a quit message stops that looper. The file is chosen again on every write, under the
 * root directory plus logDirName. If the folder has n entries (counted as 1 when empty), the text
 * goes to log<n>.log. Once that file is over 2 MB, it goes to log<n+1>.log instead. For example, a
 * folder holding log1.log and log2.log points at log2.log. If log2.log is over 2 MB, text goes to
 * log3.log, and the next count of 3 keeps using it. The file opens in append mode each time, and
 * the text is written in the platform default charset. An empty root or any write error loses the
 * text silently.
 */
class LogWriteHandler extends Handler {
    static final int MSG_WRITE_OBJECT = 100;
    static final int MSG_QUIT = 101;
    private final AsyncLogWriter writer;

    public LogWriteHandler(final AsyncLogWriter writer, Looper looper) {
        super(looper);
        this.writer = writer;

    }

    private File getLogFile() {
        File ret = null;
        String root = FileUtil.getRootDir();
        if (!TextUtils.isEmpty(root)) {
            String path = root + File.separator + FileUtil.logDirName;
            FileUtil.ensureDir(path);
            File folder = new File(path);
            if (folder.exists() && folder.isDirectory()) {
                String[] all = folder.list();
                int len = all.length;
                if(len == 0) {
                    len = 1;
                }
                String logFileName = "log" + len + ".log";
                ret = new File(path, logFileName);
                if (ret.exists()) {
                    if (ret.length() > 1024 * 1024 * 2) {//file too large
                        logFileName = "log" + (len+1) + ".log";
                        ret = new File(path, logFileName);
                    }
                }
            }
        }
        return ret;
    }

    private void appendToFile(String content) {
        File file = getLogFile();
        if (file != null) {
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file, true);
                byte bytes[] = content.getBytes();
                out.write(bytes, 0, bytes.length);
            } catch (Exception e) {
            } finally {
                if (out != null)
                    try {
                        out.close();
                    } catch (Exception e) {
                    }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case MSG_WRITE_OBJECT:
                if(msg.obj != null) {
                    appendToFile(msg.obj.toString());
                }
                break;
            case MSG_QUIT:
                if (writer != null && writer.looper != null) {
                    writer.looper.quit();
                }
                break;
            default:
                break;
        }


    }
}
