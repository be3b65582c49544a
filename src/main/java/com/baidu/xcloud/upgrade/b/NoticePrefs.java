/*
 * Keeps upgrade-notice bookkeeping as keys in the private XCLOUD_UPGRADE shared preferences:
 * counts of notices and notice loops, plus timestamps of the last notice, the last config query
 * and a time base. Each getter opens the preferences afresh and returns 0 when its key was never
 * written. Each setter writes one key and commits it before returning, so a getter called
 * afterwards sees the new value.
 */
package com.baidu.xcloud.upgrade.b;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.SystemClock;

import com.baidu.xcloud.XCloudApplication;

public class NoticePrefs {
    /**
     * Adds the stored base, in milliseconds, to the milliseconds since boot, then divides by 1000.
     * For example, a base of 2500 with 1999 ms since boot gives 4499 / 1000 = 4 seconds. Because
     * elapsedRealtime starts again from zero at each boot, the result drops after a reboot unless
     * the base is changed.
     */
    public static long getNoticeTimeSeconds() {
        return (getNoticeBaseTime() + SystemClock.elapsedRealtime()) / 1000;
    }

    public static long getLastNotice() {
        SharedPreferences preferences = XCloudApplication.getAppContext().getSharedPreferences("XCLOUD_UPGRADE",
                Context.MODE_PRIVATE);
        return preferences.getLong("LAST_NOTICE", 0);
    }

    public static int getNumOfNotice() {
        SharedPreferences preferences = XCloudApplication.getAppContext().getSharedPreferences("XCLOUD_UPGRADE",
                Context.MODE_PRIVATE);
        return preferences.getInt("NUM_OF_NOTICE", 0);
    }

    public static int getNumOfNoticeLoop() {
        SharedPreferences preferences = XCloudApplication.getAppContext().getSharedPreferences("XCLOUD_UPGRADE",
                Context.MODE_PRIVATE);
        return preferences.getInt("NUM_OF_NOTICE_LOOP", 0);
    }

    /**
     * Read by getNoticeTimeSeconds as its millisecond offset; while it is unset (0), the notice
     * time equals whole seconds since boot.
     */
    public static long getNoticeBaseTime() {
        SharedPreferences preferences = XCloudApplication.getAppContext().getSharedPreferences("XCLOUD_UPGRADE",
                Context.MODE_PRIVATE);
        return preferences.getLong("NOTICE_BASE_TIME", 0);
    }

    public static long getLastQueryCfg() {
        SharedPreferences preferences = XCloudApplication.getAppContext().getSharedPreferences("XCLOUD_UPGRADE",
                Context.MODE_PRIVATE);
        return preferences.getLong("LAST_QUERY_CFG", 0);
    }

    public static void setNumOfNotice(int numOfNotice) {
        SharedPreferences preferences = XCloudApplication.getAppContext().getSharedPreferences("XCLOUD_UPGRADE",
                Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putInt("NUM_OF_NOTICE", numOfNotice);
        // commit writes to storage synchronously on the calling thread, and its boolean result is
        // not checked here.
        editor.commit();
    }

    public static void setLastNotice(long lastNotice) {
        SharedPreferences preferences = XCloudApplication.getAppContext().getSharedPreferences("XCLOUD_UPGRADE",
                Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putLong("LAST_NOTICE", lastNotice);
        editor.commit();
    }

    public static void setNumOfNoticeLoop(int numOfNoticeLoop) {
        SharedPreferences preferences = XCloudApplication.getAppContext().getSharedPreferences("XCLOUD_UPGRADE",
                Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putInt("NUM_OF_NOTICE_LOOP", numOfNoticeLoop);
        editor.commit();
    }

    public static void setNoticeBaseTime(long noticeBaseTime) {
        SharedPreferences preferences = XCloudApplication.getAppContext().getSharedPreferences("XCLOUD_UPGRADE",
                Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putLong("NOTICE_BASE_TIME", noticeBaseTime);
        editor.commit();
    }

    public static void setLastQueryCfg(long lastQueryCfg) {
        SharedPreferences preferences = XCloudApplication.getAppContext().getSharedPreferences("XCLOUD_UPGRADE",
                Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putLong("LAST_QUERY_CFG", lastQueryCfg);
        editor.commit();
    }

}
