/*
 * Rebuilds Photo.Exif objects from a Parcel and allocates arrays of them; the untyped Creator
 * methods simply delegate to the typed ones.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.Parcel;
import android.os.Parcelable;

final class PhotoExifCreator implements Parcelable.Creator
{
    PhotoExifCreator()
    {
    }
    
    public Photo.Exif createExifFromParcel(Parcel source)
    {
        // All reading is left to the Exif Parcel constructor.
        return new com.baidu.xcloud.pluginGallery.Photo.Exif(source);
    }
    
    public Photo.Exif[] newExifArray(int size)
    {
        return new com.baidu.xcloud.pluginGallery.Photo.Exif[size];
    }
    
    @Override
    public Object createFromParcel(Parcel source)
    {
        return createExifFromParcel(source);
    }
    
    @Override
    public Object[] newArray(int size)
    {
        return newExifArray(size);
    }
}
