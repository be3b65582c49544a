/*
 * Holds update details for an app (package version, display version, size, download URL) and moves
 * them across processes as a Parcelable. Both the Parcel constructor and writeToParcel go through
 * the setters and getters, in the order packageVersion, versionString, size, downloadUrl.
 * RichAppInfo and RichProgressAppInfo embed it only when their hasUpdate flag is true.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * package: com.baidu.xcloud.pluginAppBackup .
 * app的更新信息
 */
public class RichUpdateInfo implements Parcelable {
    public static final Creator<RichUpdateInfo> CREATOR = new RichUpdateInfoCreator();
    /**
     * app更新的包版本号
     */
    String packageVersion;
    /**
     * app更新的版本名
     */
    String versionString;
    /**
     * app更新的大小
     */
    long size;
    /**
     * app更新的包下载地址
     */
    String downloadUrl;

    RichUpdateInfo() {

    }

    /**
     * The four reads must stay in the same order as the writes in writeToParcel, with the long
     * between the second and third string.
     */
    RichUpdateInfo(Parcel in) {
        this.setPackageVersion(in.readString());
        this.setVersionString(in.readString());
        this.setSize(in.readLong());
        this.setDownloadUrl(in.readString());
    }

    @Override
    public int describeContents(){
        return 0;
    }

    /**
     * 获取app新版的下载路径
     * @return app新版的下载路径
     */
    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    /**
     * 获取新版app的包版本号
     * @return app的包版本号
     */
    public String getPackageVersion() {
        return this.packageVersion;
    }
    /**
     * 获取新版app的大小
     * @return app的大小
     */
    public long getSize() {
        return this.size;
    }
    /**
     * 获取新版的版本号
     * @return app的自定义版本号
     */
    public String getVersionString() {
        return this.versionString;
    }

    public void setDownloadUrl(String url) {
        this.downloadUrl = url;
    }
    public void setPackageVersion(String pkgVer) {
        this.packageVersion = pkgVer;
    }
    public void setSize(long size) {
        this.size = size;
    }
    public void setVersionString(String verString) {
        this.versionString = verString;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getPackageVersion());
        dest.writeString(this.getVersionString());
        // size is written as a long. Writing it with a different type on one side only would
        // misread downloadUrl and every field after it in the enclosing parcel.
        dest.writeLong(this.getSize());
        dest.writeString(this.getDownloadUrl());
    }
}
