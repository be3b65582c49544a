/*
 * Rebuilds Photo.MasterMap objects from a Parcel and allocates arrays of them; the untyped Creator
 * methods delegate to the typed ones.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.Parcel;
import android.os.Parcelable;

final class PhotoMasterMapCreator implements Parcelable.Creator
{
    PhotoMasterMapCreator()
    {
    }
    
    public Photo.MasterMap createMasterMapFromParcel(Parcel source)
    {
        return new com.baidu.xcloud.pluginGallery.Photo.MasterMap(source);
    }
    
    public Photo.MasterMap[] newMasterMapArray(int size)
    {
        // Returns an array whose slots are all null; a negative size throws
        // NegativeArraySizeException.
        return new com.baidu.xcloud.pluginGallery.Photo.MasterMap[size];
    }
    
    @Override
    public Object createFromParcel(Parcel source)
    {
        return createMasterMapFromParcel(source);
    }
    
    @Override
    public Object[] newArray(int size)
    {
        return newMasterMapArray(size);
    }
}
