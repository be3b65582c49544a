/*
 * Parcelable bean for one gallery photo: name, album, description, permission, local path and
 * size, plus four optional nested parts. writeToParcel writes the BaseBean fields first, then the
 * plain fields in a fixed order, then each part behind an int presence flag. readFromParcel reads
 * the same sequence back, so the two methods must change together or every later field is misread.
 * The Parcel constructor rebuilds a photo by running readFromParcel.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.Parcel;
import android.os.Parcelable;

public class Photo extends BaseBean{
    private String name;
    private String albumId;
    private String description;
    private int permission;
    private String localPath;
    private long size;
    private Exif exif;
    private MasterMap masterMap;
    private RefCount refCount;
    private Urls urls;

    public Photo() {
    }

    Photo(Parcel source) {
        this.readFromParcel(source);
    }

    /**
     * Android's Parcelable convention looks up this static CREATOR field when unparceling a Photo.
     */
    public static final Creator<Photo> CREATOR = new PhotoCreator();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Sets the id inherited from BaseBean; this class declares no getter for it.
     */
    public void setId(String id) {
        this.id = id;
    }

    public Exif getExif() {
        return exif;
    }

    public void setExif(Exif exif) {
        this.exif = exif;
    }

    public MasterMap getMasterMap() {
        return masterMap;
    }

    public void setMasterMap(MasterMap masterMap) {
        this.masterMap = masterMap;
    }

    public RefCount getRefCount() {
        return refCount;
    }

    public void setRefCount(RefCount refCount) {
        this.refCount = refCount;
    }

    public Urls getUrls() {
        return urls;
    }

    public void setUrls(Urls urls) {
        this.urls = urls;
    }

    @Override
    public Photo readFromParcel(Parcel source) {
        // The parent's fields come first in the parcel, matching the super call at the start of
        // writeToParcel.
        super.readFromParcel(source);
        name = source.readString();
        albumId = source.readString();
        description = source.readString();
        permission = source.readInt();
        localPath = source.readString();
        size = source.readLong();
        // A flag of exactly 1 means the part follows; any other value leaves the field null and
        // reads nothing more for it. For example, a photo with only Exif set writes 1, the Exif
        // string, then 0, 0, 0. On reading, masterMap, refCount and urls therefore come back null.
        exif = source.readInt() == 1 ? new Exif(source) : null;
        masterMap = source.readInt() == 1 ? new MasterMap(source) : null;
        refCount = source.readInt() == 1 ? new RefCount(source) : null;
        urls = source.readInt() == 1 ? new Urls(source) : null;
        // Returns this so the call can be chained.
        return this;
    }

    /**
     * Writes 0 for a missing part, or 1 followed by the part itself, which gives the layout
     * readFromParcel expects.
     */
    private static void writePart(Parcel dest, Parcelable part) {
        dest.writeInt(part == null ? 0 : 1);
        if (part != null) {
            // The nested part always gets flags 0, whatever flags the outer writeToParcel
            // received.
            part.writeToParcel(dest, 0);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(albumId);
        dest.writeString(description);
        dest.writeInt(permission);
        dest.writeString(localPath);
        dest.writeLong(size);
        writePart(dest, exif);
        writePart(dest, masterMap);
        writePart(dest, refCount);
        writePart(dest, urls);
    }

    /** the camera and time the photo was taken with */
    public static class Exif implements Parcelable {
        public static final Creator<Exif> CREATOR = new PhotoExifCreator();
        /**
         * The whole part is this one string, and its parcel form is just that string.
         */
        private final String info;

        public Exif(String info) {
            this.info = info;
        }

        Exif(Parcel source) {
            // Reads exactly the one string that writeToParcel writes, leaving the parcel
            // positioned at Photo's next presence flag.
            info = source.readString();
        }

        public String getInfo() {
            return info;
        }

        @Override
        public int describeContents() {
            // 0 means this part holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(info);
        }
    }

    /** where the full-size image is */
    public static class MasterMap implements Parcelable {
        public static final Creator<MasterMap> CREATOR = new PhotoMasterMapCreator();
        private final String url;

        public MasterMap(String url) {
            this.url = url;
        }

        MasterMap(Parcel source) {
            url = source.readString();
        }

        public String getUrl() {
            return url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
        }
    }

    /** how many albums hold the photo */
    public static class RefCount implements Parcelable {
        public static final Creator<RefCount> CREATOR = new PhotoRefCountCreator();
        private final int count;

        public RefCount(int count) {
            this.count = count;
        }

        RefCount(Parcel source) {
            // RefCount's parcel form is a single int, read here and written by its writeToParcel.
            count = source.readInt();
        }

        public int getCount() {
            return count;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
        }
    }

    /** the photo's external link */
    public static class Urls implements Parcelable {
        public static final Creator<Urls> CREATOR = new PhotoUrlsCreator();
        private final String external;

        public Urls(String external) {
            this.external = external;
        }

        Urls(Parcel source) {
            // Like the other parts, this reads one value, so it stays in step with the flags in
            // Photo.readFromParcel.
            external = source.readString();
        }

        public String getExternal() {
            return external;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(external);
        }
    }
}
