/*
 * Parcelable record of one app inside a backup task, carrying its paths, package identity,
 * signature, rapid flag, size and a byte offset. The from method copies the descriptive fields of
 * a LocalAppInfo, while size and offset are set separately through their public setters. The
 * Parcel constructor and writeToParcel must keep the same field order.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalProgressAppInfo implements Parcelable {
    public static final Creator<LocalProgressAppInfo> CREATOR = new LocalProgressAppInfoCreator();
    private String appName;
    private String apkPath;
    private String dataPath;
    private String versionString;
    private String pkgName;
    private String pkgVersion;
    private String sign;
    private boolean rapidFlag;
    private long size;
    private long offset;

    /**
     * Public no-argument constructor leaves every field null, false or zero.
     */
    public LocalProgressAppInfo() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; rapidFlag travels as an int,
     * where only 1 means true.
     */
    public LocalProgressAppInfo(Parcel in) {
        this.appName = in.readString();
        this.apkPath = in.readString();
        this.dataPath = in.readString();
        this.versionString = in.readString();
        this.pkgName = in.readString();
        this.pkgVersion = in.readString();
        this.sign = in.readString();
        this.rapidFlag = in.readInt() == 1;
        this.size = in.readLong();
        this.offset = in.readLong();
    }

    /**
     * size and offset are not copied and stay 0, and LocalAppInfo's backup-need and app-search
     * flags are dropped. For example, an entry with canRapid true yields a record with canRapid
     * true, size 0 and offset 0.
     */
    public static LocalProgressAppInfo from(LocalAppInfo info) {
        LocalProgressAppInfo pInfo = new LocalProgressAppInfo();
        pInfo.setAppName(info.getAppName());
        pInfo.setApkPath(info.getApkPath());
        pInfo.setVersionString(info.getVersionString());
        pInfo.setDataPath(info.getDataPath());
        pInfo.setPkgName(info.getPackageName());
        pInfo.setPkgVersion(info.getPackageVersion());
        pInfo.setSign(info.getSign());
        pInfo.setCanRapid(info.canRapid());
        return pInfo;
    }

    /**
     * Setters other than setCanRapid, setOffset and setSize are package-private, so code outside
     * the package can only read these fields.
     */
    final void setAppName(String appName) {
        this.appName = appName;
    }

    final void setVersionString(String versionString) {
        this.versionString = versionString;
    }

    final void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public final boolean canRapid() {
        return this.rapidFlag;
    }

    final void setPkgVersion(String pkgVersion) {
        this.pkgVersion = pkgVersion;
    }

    public int describeContents() {
        return 0;
    }

    final void setSign(String sign) {
        this.sign = sign;
    }

    final void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    final void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public final String getApkPath() {
        return this.apkPath;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final String getDataPath() {
        return this.dataPath;
    }

    public final long getOffset() {
        return this.offset;
    }

    public final String getPkgName() {
        return this.pkgName;
    }

    public final String getPkgVersion() {
        return this.pkgVersion;
    }

    public final String getSign() {
        return this.sign;
    }

    public final long getSize() {
        return this.size;
    }

    public final String getVersionString() {
        return this.versionString;
    }

    public final void setCanRapid(boolean canRapid) {
        this.rapidFlag = canRapid;
    }

    public final void setOffset(long offset) {
        this.offset = offset;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    /**
     * Lists all ten fields as comma-separated key=value pairs, ending with size and offset.
     */
    public String toString() {
        return new StringBuffer().append("appName=" + this.appName).append(",apkPath=" + this.apkPath).append(",dataPath=" + this.dataPath).append(",versionString=" + this.versionString).append(",pkgName=" + this.pkgName).append(",pkgVersion=" + this.pkgVersion).append(",sign=" + this.sign).append(",canRapid=" + this.rapidFlag).append(",size=" + this.size).append(",offset=" + this.offset).toString();
    }

    /**
     * Writes the rapid flag as an int rather than the byte LocalAppInfo uses, so the two formats
     * are not interchangeable.
     */
    public void writeToParcel(Parcel dst, int flags) {
        dst.writeString(this.appName);
        dst.writeString(this.apkPath);
        dst.writeString(this.dataPath);
        dst.writeString(this.versionString);
        dst.writeString(this.pkgName);
        dst.writeString(this.pkgVersion);
        dst.writeString(this.sign);
        dst.writeInt(this.rapidFlag ? 1 : 0);
        dst.writeLong(this.size);
        dst.writeLong(this.offset);
    }
}
