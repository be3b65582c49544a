/*
 * Parcelable hash record for one file: its path, full MD5, slice MD5, CRC32 and last-modified
 * time. It is returned by IIQueryAppsMd5 and reported through the MD5 progress callbacks. The
 * constructors are package-private, so outside code gets instances from a Parcel through CREATOR,
 * and the Parcel constructor must read fields in the order writeToParcel writes them.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Parcel;
import android.os.Parcelable;

public class Md5Info implements Parcelable {
    public static final Creator<Md5Info> CREATOR;
    private long crc32;
    private String filePath;
    private long lastModifyTime;
    private String md5;
    private String sliceMd5;

    static {
        CREATOR = new Md5InfoCreator();
    }

    Md5Info() {
    }

    Md5Info(Parcel in) {
        this.filePath = in.readString();
        this.md5 = in.readString();
        this.sliceMd5 = in.readString();
        this.crc32 = in.readLong();
        this.lastModifyTime = in.readLong();
    }

    public int describeContents() {
        return 0;
    }

    public final long getCrc32() {
        return this.crc32;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final long getLastModifyTime() {
        return this.lastModifyTime;
    }

    public final String getMd5() {
        return this.md5;
    }

    public final String getSliceMd5() {
        return this.sliceMd5;
    }

    public final void setCrc32(long crc32) {
        this.crc32 = crc32;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public final void setMd5(String md5) {
        this.md5 = md5;
    }

    public final void setSliceMd5(String sliceMd5) {
        this.sliceMd5 = sliceMd5;
    }

    /**
     * Writes the strings first (path, MD5, slice MD5), then crc32 and lastModifyTime as longs;
     * reorder both methods together.
     */
    public void writeToParcel(Parcel dst, int flags) {
        dst.writeString(this.filePath);
        dst.writeString(this.md5);
        dst.writeString(this.sliceMd5);
        dst.writeLong(this.crc32);
        dst.writeLong(this.lastModifyTime);
    }
}
