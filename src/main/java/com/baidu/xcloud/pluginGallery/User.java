/*
 * Parcelable account summary for the gallery: total and used quota, the homUrl string, and album,
 * system-album and photo counts. All of these are filled only from a parcel. Constructors are
 * package-private, so code outside this package cannot construct one directly.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.Parcel;

public class User extends BaseBean{
    private long totalQuota;
    private long usedQuota;

    private String homUrl;
    private long albumNum;
    private long systemAlbumNum;
    private long photoNum;

    public long getAlbumNum() {
        return albumNum;
    }

    public String getHomUrl() {
        return homUrl;
    }

    public long getPhotoNum() {
        return photoNum;
    }

    public long getSystemAlbumNum() {
        return systemAlbumNum;
    }

    public long getTotalQuota() {
        return totalQuota;
    }

    public long getUsedQuota() {
        return usedQuota;
    }

    @Override
    public User readFromParcel(Parcel source) {
        super.readFromParcel(source);
        totalQuota = source.readLong();
        usedQuota = source.readLong();
        homUrl = source.readString();
        albumNum = source.readLong();
        systemAlbumNum = source.readLong();
        photoNum = source.readLong();
        return this;
    }

    User() {
    }

    User(Parcel source) {
        this.readFromParcel(source);
    }

    /**
     * Parcelable requires this static CREATOR so User objects can be rebuilt from a parcel.
     */
    public static final Creator<User> CREATOR = new UserCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(totalQuota);
        dest.writeLong(usedQuota);
        dest.writeString(homUrl);
        dest.writeLong(albumNum);
        dest.writeLong(systemAlbumNum);
        dest.writeLong(photoNum);
    }
}
