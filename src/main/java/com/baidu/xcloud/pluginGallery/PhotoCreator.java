/*
 * Rebuilds Photo objects, and allocates Photo arrays, from a Parcel; the raw Creator methods
 * delegate to the typed ones, so both paths return the same kind of object.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.Parcel;
import android.os.Parcelable;

final class PhotoCreator implements Parcelable.Creator
{
    PhotoCreator()
    {
    }
    
    public Photo createPhotoFromParcel(Parcel source)
    {
        return new com.baidu.xcloud.pluginGallery.Photo(source);
    }
    
    public Photo[] newPhotoArray(int size)
    {
        // Slots start out null; a negative size throws NegativeArraySizeException.
        return new com.baidu.xcloud.pluginGallery.Photo[size];
    }
    
    @Override
    public Object createFromParcel(Parcel source)
    {
        return createPhotoFromParcel(source);
    }
    
    @Override
    public Object[] newArray(int size)
    {
        return newPhotoArray(size);
    }
}
