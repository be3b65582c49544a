/*
 * Rebuilds Photo.RefCount objects from a Parcel and allocates arrays of them; the untyped Creator
 * methods delegate to the typed ones.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.Parcel;
import android.os.Parcelable;

final class PhotoRefCountCreator implements Parcelable.Creator
{
    PhotoRefCountCreator()
    {
    }
    
    public Photo.RefCount createRefCountFromParcel(Parcel source)
    {
        return new com.baidu.xcloud.pluginGallery.Photo.RefCount(source);
    }
    
    public Photo.RefCount[] newRefCountArray(int size)
    {
        // Returns an array whose slots are all null; a negative size throws
        // NegativeArraySizeException.
        return new com.baidu.xcloud.pluginGallery.Photo.RefCount[size];
    }
    
    @Override
    public Object createFromParcel(Parcel source)
    {
        return createRefCountFromParcel(source);
    }
    
    @Override
    public Object[] newArray(int size)
    {
        return newRefCountArray(size);
    }
}
