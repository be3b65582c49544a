/*
 * Holds one album's metadata and carries it across process boundaries as a Parcelable. Apart from
 * newName, which setNewName can also change, every field is set only by readFromParcel.
 * writeToParcel emits the fields after BaseBean's id in the exact order readFromParcel reads them.
 * The package-private Parcel constructor rebuilds an instance through that same read path.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.Parcel;

public class Album extends BaseBean{
    /**
     * Defaults to an empty string rather than null, and is the last value in the parcel.
     */
    private String newName = "";
    private String name;
    private String coverUrl;
    private long createTime;
    private long updateTime;
    private long photoCount;
    private int permission;

    private boolean systemAlbum;

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public int getPermission() {
        return permission;
    }

    public long getPhotoCount() {
        return photoCount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isSystemAlbum() {
        return systemAlbum;
    }

    @Override
    public Album readFromParcel(Parcel source) {
        super.readFromParcel(source);
        coverUrl = source.readString();
        createTime = source.readLong();
        systemAlbum = source.readByte()==1;
        name = source.readString();
        permission = source.readInt();
        photoCount = source.readLong();
        updateTime = source.readLong();
        newName = source.readString();

        return this;
    }

    public Album() {
    }

    Album(Parcel source) {
        this.readFromParcel(source);
    }

    /**
     * Parcelable requires this static CREATOR so the platform can rebuild Album objects from a
     * parcel.
     */
    public static final Creator<Album> CREATOR = new AlbumCreator();

    public void setNewName(String newName) {
        this.newName = newName;
    }

   @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(coverUrl);
        dest.writeLong(createTime);
        dest.writeByte((byte) (systemAlbum?1:0));
        dest.writeString(name);
        dest.writeInt(permission);
        dest.writeLong(photoCount);
        dest.writeLong(updateTime);
        dest.writeString(newName);
    }
}
