package com.baidu.xcloud.common.log;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

/**
 * Queues log text for writing to a file on a background thread. The constructor starts a
 * background-priority HandlerThread named "xcloud" and binds a LogWriteHandler to its looper,
 * which the handler uses to quit. Each write wraps the text, with a trailing newline, in a
 * message; that handler then appends it to a file off the caller's thread. writeWithStack adds the
 * throwable's stack trace after the text. Both methods ignore the tag. Null or empty text is
 * dropped, and the shared StringBuffer is cleared after each send.
 */
class AsyncLogWriter {
    Looper looper;
    private LogWriteHandler handler;
    private StringBuffer buffer = new StringBuffer();

    public AsyncLogWriter() {
        HandlerThread asyncThread = new HandlerThread("xcloud",
                Process.THREAD_PRIORITY_BACKGROUND);
        asyncThread.start();
        looper = asyncThread.getLooper();
        handler = new LogWriteHandler(this,this.looper);
    }

    private void enqueue(String msg, boolean needNewLine) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        buffer.append(msg);
        if (needNewLine) {
            buffer.append("\n");
        }
        Message message = handler.obtainMessage(LogWriteHandler.MSG_WRITE_OBJECT);
        message.obj = buffer.toString();
        message.sendToTarget();
        buffer.delete(0, this.buffer.length());
    }

    public void write(String tag, String content) {
        this.enqueue(content, true);
    }

    public void writeWithStack(String tag, String content, Throwable tr) {
        content = content + "\n" + Log.getStackTraceString(tr);
        this.enqueue(content, true);
    }
}
