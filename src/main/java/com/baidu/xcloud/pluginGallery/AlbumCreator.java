/*
 * Parcelable.Creator for Album. createFromParcel and newArray delegate to typed helpers that build
 * an Album from the parcel or an Album array of the requested size.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.Parcel;
import android.os.Parcelable;

final class AlbumCreator implements Parcelable.Creator{

    public Album readAlbum(Parcel in) {
        return new Album(in);
    }

    public Album[] newAlbumArray(int size) {
        return new Album[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return readAlbum(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newAlbumArray(size);
    }
}
