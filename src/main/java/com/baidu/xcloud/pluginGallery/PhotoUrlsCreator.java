/*
 * Rebuilds Photo.Urls objects from a Parcel and allocates arrays of them; the untyped Creator
 * methods simply delegate to the typed ones.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.Parcel;
import android.os.Parcelable;

final class PhotoUrlsCreator implements Parcelable.Creator
{
    PhotoUrlsCreator()
    {
    }
    
    public Photo.Urls createUrlsFromParcel(Parcel source)
    {
        // All reading is left to the Urls Parcel constructor.
        return new com.baidu.xcloud.pluginGallery.Photo.Urls(source);
    }
    
    public Photo.Urls[] newUrlsArray(int size)
    {
        return new com.baidu.xcloud.pluginGallery.Photo.Urls[size];
    }
    
    @Override
    public Object createFromParcel(Parcel source)
    {
        return createUrlsFromParcel(source);
    }
    
    @Override
    public Object[] newArray(int size)
    {
        return newUrlsArray(size);
    }
}
