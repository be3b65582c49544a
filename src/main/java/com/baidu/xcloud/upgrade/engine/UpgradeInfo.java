/*
 * Holds one upgrade configuration: values parsed from config JSON, device details fetched lazily,
 * and notice counters and timestamps mirrored in NoticePrefs. For numOfNotice, numOfNoticeLoop,
 * noticeTime and lastQueryCfgTime, the stored preference is the source. Each getter reloads the
 * field from NoticePrefs, and each setter writes through only when the new value differs from the
 * field. engineVersion, channelId and imei are looked up on first request and then cached. Most
 * other members are plain holders.
 */
package com.baidu.xcloud.upgrade.engine;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.baidu.xcloud.XCloudApplication;
import com.baidu.xcloud.common.util.ChannelStatistics;
import com.baidu.xcloud.upgrade.b.DeviceUtils;
import com.baidu.xcloud.upgrade.b.NoticePrefs;

public class UpgradeInfo {

    /**
     * The notice counters mirror NoticePrefs; thresholds and policy values are set from parsed
     * config or by callers.
     */
    private int numOfNotice, noticeMaxNum, numOfNoticeLoop, noticeLoopMaxNum, batteryScale,
            batteryLevel, batteryThreshold,
            spaceThreshold, androidSdkVer, netCondition, installWay;
    private long lastQueryCfgTime, noticeTime, noticeInterval, noticeLoopInterval, queryCfgInterval, destPkgSize;
    private boolean notification, force;
    /**
     * mtime is the stamp UpgradeJsonParser compares to decide whether an incoming config is
     * applied.
     */
    private String mtime, channelId, imei, cfgId, engineVersion, destPkgMd5, destPkgUrl, destPkgName,
            vendorName, enginePkgName, noticeMsg;

    public final int getBatteryThreshold() {
        return batteryThreshold;
    }

    public final int getSpaceThreshold() {
        return spaceThreshold;
    }

    public final boolean isNotification() {
        return notification;
    }

    public final boolean hasDestPkgUrl() {
        // Returns false for both a null and an empty URL, since TextUtils.isEmpty covers both.
        return !TextUtils.isEmpty(getDestPkgUrl());
    }

    public final int getInstallWay() {
        return installWay;
    }

    public final String getMtime() {
        return mtime;
    }

    public final void setNumOfNotice(int numOfNotice) {
        // The comparison is against the in-memory field, which getNumOfNotice refreshes from
        // NoticePrefs. Only a differing value is written, e.g. a field of 2 and an argument of 0
        // writes 0.
        if (this.numOfNotice != numOfNotice) {
            NoticePrefs.setNumOfNotice(numOfNotice);
        }
        this.numOfNotice = numOfNotice;
    }

    public final void setNoticeTime(long noticeTime) {
        // Same write-on-change rule: the stored last-notice time is updated only when the value
        // differs from the field.
        if (this.noticeTime != noticeTime) {
            NoticePrefs.setLastNotice(noticeTime);
        }
        this.noticeTime = noticeTime;
    }

    public final void setMtime(String mtime) {
        this.mtime = mtime;
    }

    public final void setNotification(boolean notification) {
        this.notification = notification;
    }

    public final String getCfgId() {
        return cfgId;
    }

    public final void setNumOfNoticeLoop(int numOfNoticeLoop) {
        // Persisted to NoticePrefs only on change, as in setNumOfNotice.
        if (this.numOfNoticeLoop != numOfNoticeLoop) {
            NoticePrefs.setNumOfNoticeLoop(numOfNoticeLoop);
        }
        this.numOfNoticeLoop = numOfNoticeLoop;
    }

    public final void setLastQueryCfgTime(long lastQueryCfgTime) {
        // Persisted only on change; getLastQueryCfgTime later reads the stored value back.
        if (this.lastQueryCfgTime != lastQueryCfgTime) {
            NoticePrefs.setLastQueryCfg(lastQueryCfgTime);
        }
        this.lastQueryCfgTime = lastQueryCfgTime;
    }

    public final void setCfgId(String cfgId) {
        this.cfgId = cfgId;
    }

    public final void setForce(boolean force) {
        this.force = force;
    }

    public final String getEngineVersion() {
        // Looked up once through DeviceUtils for the app's own package, then reused.
        if (engineVersion == null) {
            Context context = XCloudApplication.getAppContext();
            String packageName = context.getPackageName();
            engineVersion = DeviceUtils.getPackageVersionName(context, packageName);
        }
        return engineVersion;
    }

    public final void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public final void setDestPkgSize(long destPkgSize) {
        this.destPkgSize = destPkgSize;
    }

    public final void setEnginePkgName(String enginePkgName) {
        this.enginePkgName = enginePkgName;
    }

    public final String getEnginePkgName() {
        return enginePkgName;
    }

    public final void setBatteryScale(int batteryScale) {
        this.batteryScale = batteryScale;
    }

    public final void setQueryCfgInterval(long queryCfgInterval) {
        this.queryCfgInterval = queryCfgInterval;
    }

    public final void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public final String getVendorName() {
        return vendorName;
    }

    public final void setNetCondition(int netCondition) {
        this.netCondition = netCondition;
    }

    public final void setNoticeInterval(long noticeInterval) {
        this.noticeInterval = noticeInterval;
    }

    public final void setDestPkgUrl(String destPkgUrl) {
        this.destPkgUrl = destPkgUrl;
    }

    public final String getChannelId() {
        // Cached after the first lookup through ChannelStatistics.
        if (channelId == null) {
            Context context = XCloudApplication.getAppContext();
            channelId = ChannelStatistics.getDefaultChannelId(context);
        }
        return channelId;
    }

    public final void setBatteryThreshold(int batteryThreshold) {
        this.batteryThreshold = batteryThreshold;
    }

    public final void setNoticeLoopInterval(long noticeLoopInterval) {
        this.noticeLoopInterval = noticeLoopInterval;
    }

    public final void setDestPkgMd5(String destPkgMd5) {
        this.destPkgMd5 = destPkgMd5;
    }

    public final String getImei() {
        // The device id is read from TelephonyManager on the first call and cached. A null result
        // leaves the field null, so the next call queries again.
        if (imei == null) {
            Context context = XCloudApplication.getAppContext();
            TelephonyManager tm =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
        }
        return imei;
    }

    public final void setSpaceThreshold(int spaceThreshold) {
        this.spaceThreshold = spaceThreshold;
    }

    public final void setDestPkgName(String destPkgName) {
        this.destPkgName = destPkgName;
    }

    public final int getAndroidSdkVer() {
        // Read from Build.VERSION.SDK_INT on every call; the field only keeps the last value read.
        androidSdkVer = Build.VERSION.SDK_INT;
        return androidSdkVer;
    }

    public final void setNoticeMaxNum(int noticeMaxNum) {
        this.noticeMaxNum = noticeMaxNum;
    }

    public final void setNoticeMsg(String noticeMsg) {
        this.noticeMsg = noticeMsg;
    }

    public final long getDestPkgSize() {
        return destPkgSize;
    }

    public final void setNoticeLoopMaxNum(int noticeLoopMaxNum) {
        this.noticeLoopMaxNum = noticeLoopMaxNum;
    }

    public final String getDestPkgMd5() {
        return destPkgMd5;
    }

    public final void setInstallWay(int installWay) {
        this.installWay = installWay;
    }

    public final String getDestPkgUrl() {
        return destPkgUrl;
    }

    public final String getDestPkgName() {
        return destPkgName;
    }

    public final int getNetCondition() {
        return netCondition;
    }

    public final boolean isForce() {
        return force;
    }

    public final String getNoticeMsg() {
        return noticeMsg;
    }

    public final long getNoticeTime() {
        // The stored value wins over the field. When nothing positive is stored, the value from
        // getNoticeTimeSeconds is saved and returned, so later calls see that seed instead of 0.
        noticeTime = NoticePrefs.getLastNotice();
        if (noticeTime <= 0) {
            noticeTime = NoticePrefs.getNoticeTimeSeconds();
            NoticePrefs.setLastNotice(noticeTime);
        }
        return noticeTime;
    }

    public final long getNoticeInterval() {
        return noticeInterval;
    }

    public final int getNumOfNotice() {
        // Reloads from NoticePrefs on every call and overwrites the field, which also changes what
        // setNumOfNotice compares against.
        numOfNotice = NoticePrefs.getNumOfNotice();
        return numOfNotice;
    }

    public final int getNoticeMaxNum() {
        return noticeMaxNum;
    }

    public final long getNoticeLoopInterval() {
        return noticeLoopInterval;
    }

    @Override
    public String toString() {
        // Builds the dump through the getters, so a call can read NoticePrefs and store a seed
        // lastQueryCfgTime when none is stored. It can also trigger the first lookups for
        // engineVersion, channelId and imei.
        StringBuffer sb = new StringBuffer("UpgradeInfo:");
        sb.append("engineVersion=" + getEngineVersion()).append(", enginePkgName=" + getEnginePkgName())
                .append(", vendorName=" + getVendorName()).append(", channelId=" + getChannelId())
                .append(", imei=" + getImei()).append(", androidSdkVer=" + getAndroidSdkVer())
                .append(", cfgId=" + getCfgId()).append(", lastQueryCfgTime=" + getLastQueryCfgTime())
                .append(", queryCfgInterval=" + getQueryCfgInterval()).append(", netCondition=" + getNetCondition())
                .append(", batThresh=" + getBatteryThreshold()).append(", spaceThresh=" + getSpaceThreshold())
                .append(", installWay=" + getInstallWay()).append(", isNotification=" + isNotification())
                .append(", isForce=" + isForce()).append(", noticeMsg=" + getNoticeMsg())
                .append(", noticeInterval=" + getNoticeInterval()).append(", numOfNotice=" + getNumOfNotice())
                .append(", noticeMaxNum=" + getNoticeMaxNum()).append(", noticeLoopInterval=" + getNoticeLoopInterval())
                .append(", numOfNoticeLoop=" + getNumOfNoticeLoop()).append(", noticeLoopMaxNum=" + getNoticeLoopMaxNum())
                .append(", destPkgUrl=" + getDestPkgUrl()).append(", destPkgSize=" + getDestPkgSize())
                .append(", destPkgMd5=" + getDestPkgMd5()).append(", destPkgName=" + getDestPkgName())
                .append(", mtime=" + getMtime());
        return sb.toString();
    }

    public final int getNumOfNoticeLoop() {
        // Reloads from NoticePrefs, as getNumOfNotice does.
        numOfNoticeLoop = NoticePrefs.getNumOfNoticeLoop();
        return numOfNoticeLoop;
    }

    public final int getNoticeLoopMaxNum() {
        return noticeLoopMaxNum;
    }

    public final long getLastQueryCfgTime() {
        // Same seeding as getNoticeTime: a stored value of 0 or less is replaced by
        // getNoticeTimeSeconds and saved.
        lastQueryCfgTime = NoticePrefs.getLastQueryCfg();
        if (lastQueryCfgTime <= 0) {
            lastQueryCfgTime = NoticePrefs.getNoticeTimeSeconds();
            NoticePrefs.setLastQueryCfg(lastQueryCfgTime);
        }
        return lastQueryCfgTime;
    }

    public final long getQueryCfgInterval() {
        return queryCfgInterval;
    }

    public final int getBatteryLevel() {
        return batteryLevel;
    }

    public final int getBatteryScale() {
        return batteryScale;
    }
}
