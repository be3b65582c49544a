/*
 * Collects small device helpers: whether Wi-Fi or mobile data is connected, an installed package's
 * version name, turning one battery-change receiver on or off, and changing file permissions
 * through a shell command. The receiver and its registered flag are static, so registration
 * applies to the whole process.
 */
package com.baidu.xcloud.upgrade.b;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;

import com.baidu.xcloud.XCloudApplication;

import java.io.IOException;

public class DeviceUtils {

    private static BatteryReceiver batteryReceiver;
    private static boolean registered = false;
    public static final int NETWORK_UNKNOWN = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    /**
     * Wi-Fi is tested first, so with both links connected the result is NETWORK_WIFI; a missing
     * NetworkInfo or any state other than CONNECTED counts as not connected.
     */
    public static int getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) XCloudApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifi != null && wifi.getState() == State.CONNECTED) {
            return NETWORK_WIFI;
        }
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobile != null && mobile.getState() == State.CONNECTED) {
            return NETWORK_MOBILE;
        }
        return NETWORK_UNKNOWN;
    }

    /**
     * Returns null, after printing the stack trace, when the package is not installed.
     */
    public static String getPackageVersionName(Context context, String upgradePkg) {
        PackageManager pm = context.getPackageManager();
        String engineVersion = null;
        try {
            PackageInfo pi = pm.getPackageInfo(upgradePkg, 0);
            engineVersion = pi.versionName;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return engineVersion;
    }

    /**
     * The flag turns repeated register or unregister calls into no-ops, so the receiver is never
     * registered twice or unregistered when absent.
     */
    public static synchronized void registerBatteryReceiver(Context context, boolean register) {
        if (register && !registered) {
            batteryReceiver = new BatteryReceiver();
            IntentFilter receiverFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            context.registerReceiver(batteryReceiver, receiverFilter);
            registered = true;
            System.out.println("battery receiver has registered.");
        } else if (!register && registered) {
            context.unregisterReceiver(batteryReceiver);
            registered = false;
            System.out.println("battery receiver has unregistered.");
        }
    }

    /**
     * Mode 644 gives the owner read and write and everyone else read; exec starts the process and
     * returns without waiting for it or checking its exit status.
     */
    public static void chmod(String filePath) throws IOException {
        String[] cmdArr = { "chmod", "644", filePath };
        Runtime.getRuntime().exec(cmdArr);
    }

}
