/*
 * Collects device, app and channel details into a string map of statistics parameters, and keeps a
 * per-install identifier in shared preferences. The channel id is read from a bundled asset or
 * classpath resource named by channelKey and cached in the instance. When an encryption key is
 * set, the channel id and the device id are each encrypted with that key joined to the install
 * identifier. The identifier is built on the first request from the reversed device id, the
 * Android id and ten random digits, hashed with MD5, and is stored so later calls read the same
 * value.
 */
package com.baidu.xcloud.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Random;

public final class ChannelStatistics {
    /**
     * Name of the resource holding the channel id; the constructor uses "channel" when given null.
     */
    private String channelKey;
    private Context context;
    /**
     * Channel id from the file or from setCachedChannelId; while it is null or empty, the next
     * lookup goes back to the file.
     */
    private String cachedChannelId;
    /**
     * Prefix of the key used to encrypt the channel id and device id; when null or empty, both are
     * returned in plain form.
     */
    private String encryptKey;
    private String appName;
    private String sdkName;
    private String sdkVersion;

    private static final Logger LOG = LoggerFactory.getLogger("Statistic");

    /**
     * A null encryptKey falls back to the key looked up for sdkName, and that lookup gives null
     * for an unlisted name, in which case nothing is encrypted.
     */
    public ChannelStatistics(Context ctx, String channelKey, String encryptKey,String appName, String sdkName, String sdkVersion) {
        this.context = ctx;
        this.channelKey = (channelKey == null ? "channel" : channelKey);
        this.encryptKey = encryptKey == null ? getSecretKeyForPackage(sdkName) : encryptKey;
        this.appName = appName;
        this.sdkName = sdkName;
        this.sdkVersion = sdkVersion;
    }
    
    public static String getDefaultChannelId(Context ctx){
        // Reads the resource named "channel" directly, with no instance cache and no encryption.
        return readChannelIdFile(ctx,"channel");
    }


    /**
     * Only the first line is read, and a file with no lines gives null. When no source opens,
     * openChannelFile returns null, the InputStreamReader constructor throws, and the catch leaves
     * the default "1000".
     */
    private static String readChannelIdFile(Context ctx, String channelIdFile) {
        String channelId = "1000";
        if (!TextUtils.isEmpty(channelIdFile)) {
            InputStream is = null;
            BufferedReader br =null;
            try {
                is = openChannelFile(ctx, channelIdFile);
                br = new BufferedReader(new InputStreamReader(is));
                channelId = br.readLine();


            } catch (Exception e) {
                LOG.warn("loadChannelIDFromFile error.", e);
            } finally {
                // The stream and the reader are closed in separate try blocks, so a failure while
                // closing one still lets the other be closed.
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) {
                        LOG.warn("close ChannelID IO error.", e);
                    }
                }
                if (br != null) {
                    try {
                        br.close();
                    } catch (Exception e) {
                        LOG.warn("close ChannelID IO error.", e);
                    }
                }
            }
        }
        return channelId;

    }

    /**
     * Returns the telephony device id, encrypted with the key plus the install identifier when the
     * key is non-empty, or the plain id if encryption throws. Gives "" when there is no telephony
     * service or device id, or when the lookup throws.
     */
    private static String getEncryptedImei(String key, Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                String imei = telephonyManager.getDeviceId();
                if (!TextUtils.isEmpty(imei)) {
                    String encIMEI = imei;
                    if (!TextUtils.isEmpty(key)) {
                        try {
                            // Calling getOrCreateUid here can create and store the identifier as a
                            // side effect.
                            encIMEI = CryptoUtil.encrypt(key + getOrCreateUid(context), imei);
                        } catch (Exception e) {
                            LOG.error("encrypt ChannelID error.", e);
                        }
                    }
                    return encIMEI;
                }
            }
        } catch (Exception t) {
            LOG.warning(t.getMessage());
        }
        return "";
    }

    /**
     * Tries each source in order and returns the first stream that opens: the asset under the name
     * as given, then under the name with its leading slash removed or added, then the context's
     * class loader and then the thread's context class loader, each with the name as given and
     * then with the slash toggled. Returns null after logging an error when every source fails.
     */
    private static InputStream openChannelFile(Context ctx, String channelIdFile) {
        InputStream is;
        is = null;
        try {
            is = ctx.getAssets().open(channelIdFile);
            if (is != null) {
                return is;
            }
        } catch (IOException e) {
        }

        // A missing asset throws IOException, which is swallowed so this retry runs with the slash
        // flipped: "/channel" becomes "channel" and "channel" becomes "/channel".
        try {
            if (channelIdFile.startsWith("/")) {
                is = ctx.getAssets().open(channelIdFile.substring(1));
            } else {
                is = ctx.getAssets().open("/" + channelIdFile);
            }
            if (is != null) {
                return is;
            }
        } catch (IOException e) {
        }

        is = ctx.getClass().getClassLoader().getResourceAsStream(channelIdFile);

        // Class-loader lookups return null instead of throwing when the resource is absent, so
        // each fallback is guarded by a null check.
        if (is == null) {
            if (channelIdFile.startsWith("/")) {
                is = ctx.getClass().getClassLoader().getResourceAsStream(channelIdFile.substring(1));
            } else {
                is = ctx.getClass().getClassLoader().getResourceAsStream("/" + channelIdFile);
            }
        }
        if (is == null) {
            is = Thread.currentThread().getContextClassLoader().getResourceAsStream(channelIdFile);
            if (is == null) {
                if (channelIdFile.startsWith("/")) {
                    is = Thread.currentThread().getContextClassLoader()
                        .getResourceAsStream(channelIdFile.substring(1));
                } else {
                    is = Thread.currentThread().getContextClassLoader()
                        .getResourceAsStream("/" + channelIdFile);
                }
            }

            if (is == null) {
                LOG.error("load ChannelID from file error.");
            }
        }
        return is;
    }

    /**
     * Formats the display size in pixels as width_height, so a 1080 by 1920 display gives
     * "1080_1920".
     */
    private static String getScreenResolution(Context ctx) {
        StringBuffer sb = new StringBuffer();

        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        sb.append(width).append("_").append(height);
        return sb.toString();
    }

    /**
     * Compares the package name ignoring case and returns its fixed key, or null for a null or
     * unlisted name. The message and contact packages share one key.
     */
    public static String getSecretKeyForPackage(String framePkgName) {
        String key = null;
        if ("com.baidu.xcloud.message".equalsIgnoreCase(framePkgName)
            || "com.baidu.xcloud.contact".equalsIgnoreCase(framePkgName)) {
            key = "<pim-secret-key>";
        } else if ("com.baidu.xcloud.cloudstorage".equalsIgnoreCase(framePkgName)) {
            key = "<pcs-secret-key>";
        } else if ("com.baidu.xcloud.gallery".equalsIgnoreCase(framePkgName)) {
            key = "<gallery-secret-key>";
        } else if ("com.baidu.xcloud.antispam".equalsIgnoreCase(framePkgName)) {
            key = "<antispam-secret-key>";
        } else if ("com.baidu.xcloud.appbackup".equalsIgnoreCase(framePkgName)) {
            key = "<appbackup-secret-key>";
        } else if ("com.baidu.xcloud.album".equalsIgnoreCase(framePkgName)) {
            key = "<album-secret-key>";
        } else if ("com.baidu.xcloud.devicesecurity".equalsIgnoreCase(framePkgName)) {
            key = "<devicesecurity-secret-key>";
        } else if ("com.baidu.xcloud.calendarbackup".equalsIgnoreCase(framePkgName)) {
            key = "<calendarbackup-secret-key>";
        } else if ("com.baidu.xcloud.contactbackup".equalsIgnoreCase(framePkgName)) {
            key = "<contactbackup-secret-key>";
        }

        return key;
    }

    // encoded as type * 100 + subtype, -1 when unknown
    private static int getNetworkType(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Worked numbers: type 1 with subtype 0 gives 100, and type 0 with subtype 13 gives
            // 13.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.getType() * 100 + networkInfo.getSubtype();
            }
        }
        return -1;
    }


    /**
     * Returns the versionName of the named package, or "1" when the lookup throws, for example
     * when that package is not installed.
     */
    private static String getAppVersion(Context ctx, String appName) {
        String version = "1";

        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(appName, 0);
            version = pi.versionName;
        } catch (Exception e) {
        }
        return version;
    }
    
    /**
     * Synchronized on the class so that two threads calling it cannot both find the preference
     * empty and store different identifiers. commit writes synchronously, so the value is stored
     * before the method returns.
     */
    private static synchronized String getOrCreateUid(Context ctx) {
        SharedPreferences sharedPreferences = ctx
            .getSharedPreferences("xcloud_identity", Context.MODE_PRIVATE);
        String uid = sharedPreferences.getString("xcloud_uid", "");
        if (TextUtils.isEmpty(uid)) {
            if (TextUtils.isEmpty(uid)) {
                uid = generateUid(ctx);
            }
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("xcloud_uid", uid);
            edit.commit();
        }
        return uid;
    }
    
    /**
     * Reads the file only while the cache is empty. A read that yields null or "" leaves the cache
     * empty, so the next call reads the file again.
     */
    private String getCachedChannelId(){
        if (!TextUtils.isEmpty(cachedChannelId)){
            return cachedChannelId;
        }
        cachedChannelId=readChannelIdFile(context,channelKey);
        return cachedChannelId;
    }

    // genarate uid for app
    private static String generateUid(Context context) {
        // The source string is "X_" + identity + "|" + ten random digits, for example
        // "X_54321-abc|0372619458". The random digits make each generated value differ even on the
        // same device.
        String identity = buildDeviceIdentity(context);
        Random random = new Random();
        StringBuffer sbRandomNum = new StringBuffer(10);
        int randomNum;
        for (int i = 0; i < 10; i++) {
            randomNum = random.nextInt(10);
            sbRandomNum.append(randomNum);
        }
        String sourceUid = "X_" + identity + "|" + sbRandomNum.toString();
        byte[] md5 = Md5Util.digest(sourceUid.getBytes());
        String uid = sourceUid;
        // When the digest returns null, the unhashed source string is used as the identifier.
        if (md5 != null) {
            uid = Md5Util.toHex(md5);
        }
        return uid;
    }

    /**
     * Joins the reversed device id and the Android id with "-" and uses "0" for either one when it
     * is missing. For example, device id "12345" and Android id "abc" give "54321-abc".
     */
    private static String buildDeviceIdentity(Context context) {
        String identity = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                identity = telephonyManager.getDeviceId();
            }
        } catch (Exception t) {
            LOG.warning(t.getMessage());
        }
        if (TextUtils.isEmpty(identity)) {
            identity = "0";
        }
        identity = new StringBuffer(identity).reverse().toString();
        String androidId = Settings.Secure.getString(
            context.getContentResolver(), "android_id");
        if (TextUtils.isEmpty(androidId)) {
            androidId = "0";
        }

        return identity + "-" + androidId;
    }
    
    /**
     * A single try covers every put, so if any lookup throws, the map keeps only the entries added
     * before that point and the error is logged instead of thrown.
     */
    public HashMap<String, String> getStatisticMap() {
        HashMap<String, String> statisticMap = new HashMap<String, String>();
        try {
            statisticMap.put("xcloud_px", getScreenResolution(context));
            statisticMap.put("xcloud_appname", appName);
            statisticMap.put("xcloud_appversion", getAppVersion(context, appName));
            statisticMap.put("xcloud_sdkname", sdkName);
            statisticMap.put("xcloud_sdkversion", sdkVersion);
            statisticMap.put("xcloud_model", Build.MODEL);
            statisticMap.put("xcloud_framename", context.getPackageName());
            statisticMap.put("xcloud_frameversion", getAppVersion(context, context.getPackageName()));
            statisticMap.put("xcloud_swv", Build.VERSION.RELEASE);
            // The network type is stored as a decimal string, and it is "-1" when there is no
            // active network.
            statisticMap.put("xcloud_network_type", "" + getNetworkType(context));
            statisticMap.put("wise_cuid", getOrCreateUid(context));
            statisticMap.put("xcloud_imei",getEncryptedImei(encryptKey,context));
            statisticMap.put("xcloud_channel", getChannelId());
            statisticMap.put("xcloud_enc_type", "1");
        } catch (Exception e) {
            LOG.warn("getStatisticMap error.", e);
        }
        return statisticMap;
    }

    /**
     * Overrides the cached channel id so that later lookups skip the file. Passing null or ""
     * makes the next lookup read the file again.
     */
    public void setCachedChannelId(String channelId) {
        this.cachedChannelId=channelId;
    }

    /**
     * Takes the channel id from the cache or the file and uses "1000" when it is null or empty.
     * When encryptKey is set, the id is encrypted with that key plus the install identifier, and
     * the plain id is returned if encryption throws.
     */
    public String getChannelId() {
        String channelId=getCachedChannelId();
        if (TextUtils.isEmpty(channelId)){
            channelId = "1000";
        }
        if (!TextUtils.isEmpty(encryptKey)) {
            try {
                channelId = CryptoUtil.encrypt(encryptKey + getOrCreateUid(context), channelId);
            } catch (Exception e) {
                LOG.error("encrypt ChannelID error.", e);
            }
        }
        return channelId;
    }

    /**
     * Joins these values with underscores: "X_", width, height, "a1", the OS release, the SDK
     * level, the app name and version, the SDK name and version, and the model. A failed app
     * version lookup leaves the version empty, for example "X_1080_1920_a1_..._app__sdk_2_model".
     */
    public String getDeviceInfo() {
        StringBuffer sbDeviceInfo = new StringBuffer();

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        
        sbDeviceInfo.append("X_");
        sbDeviceInfo.append(width);
        sbDeviceInfo.append("_");
        sbDeviceInfo.append(height);
        sbDeviceInfo.append("_");
        sbDeviceInfo.append("a1");
        sbDeviceInfo.append("_");
        String os_version_release = Build.VERSION.RELEASE;
        int os_version_sdk = Build.VERSION.SDK_INT;
        sbDeviceInfo.append(os_version_release);
        sbDeviceInfo.append("_");
        sbDeviceInfo.append(os_version_sdk);
        sbDeviceInfo.append("_");
        PackageInfo pi;
        String version = "";
        try {
            pi = context.getPackageManager().getPackageInfo(appName, 0);
            version = pi.versionName;
        } catch (Exception t) {
            LOG.warning(t.getMessage());
        }
        sbDeviceInfo.append(appName);
        sbDeviceInfo.append("_");
        sbDeviceInfo.append(version);
        sbDeviceInfo.append("_");
        sbDeviceInfo.append(sdkName);
        sbDeviceInfo.append("_");
        sbDeviceInfo.append(sdkVersion);
        sbDeviceInfo.append("_");
        String model = Build.MODEL;
        sbDeviceInfo.append(model);

        // The host package name and version are appended, each followed by "_", only when its
        // version lookup succeeds. If the lookup fails, the string ends at the model.
        try {
            String packageName = context.getPackageName();
            version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            sbDeviceInfo.append(packageName);
            sbDeviceInfo.append("_");
            sbDeviceInfo.append(version);
            sbDeviceInfo.append("_");
        } catch (Exception e) {
        }
        return sbDeviceInfo.toString();
    }
    
    /**
     * Returns the same stored identifier that appears as wise_cuid in the statistics map, creating
     * it on the first call.
     */
    public String getUid() {
        return getOrCreateUid(context);
    }
}
