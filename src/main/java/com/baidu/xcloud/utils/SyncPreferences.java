/*
 * Keeps three values in the private XCLOUD_SYNC SharedPreferences file of the application context.
 * INIT_ENABLED reads true until initPreferences sets it to false; that call also resets the sync
 * cycle and last sync time to 0. Every write is committed synchronously.
 */
package com.baidu.xcloud.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.xcloud.XCloudApplication;

/**
 * 同步参数: whether the bundled assets are still to be installed, the sync cycle and the last sync time (ms)
 */
public class SyncPreferences {
	private static SharedPreferences getPreferences() {
		return XCloudApplication.getAppContext().getSharedPreferences("XCLOUD_SYNC", Context.MODE_PRIVATE);
	}

	public static boolean isEnabled() {
		return getPreferences().getBoolean("INIT_ENABLED", true);
	}

	public static void initPreferences() {
		getPreferences().edit().putBoolean("INIT_ENABLED", false).putLong("SYNC_CYCLE", 0L)
				.putLong("LAST_SYNC_TIME", 0L).commit();
	}

	public static Long getSyncCycle() {
		return getPreferences().getLong("SYNC_CYCLE", 0L);
	}

	public static void saveSyncCycle(Long cycle) {
		// A null cycle is stored as 0, the same value getSyncCycle returns when the key is
		// missing.
		getPreferences().edit().putLong("SYNC_CYCLE", cycle == null ? 0L : cycle.longValue()).commit();
	}

	public static Long getLastSyncTime() {
		return getPreferences().getLong("LAST_SYNC_TIME", 0L);
	}

	public static void saveLastSyncTime(Long time) {
		getPreferences().edit().putLong("LAST_SYNC_TIME", time.longValue()).commit();
	}
}
