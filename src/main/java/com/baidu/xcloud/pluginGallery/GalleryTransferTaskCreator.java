/*
 * Rebuilds GalleryTransferTask objects, and arrays of them, while a Parcel is read; the untyped
 * Creator methods delegate to the typed ones.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.Parcel;
import android.os.Parcelable;

final class GalleryTransferTaskCreator implements Parcelable.Creator
{
    GalleryTransferTaskCreator()
    {
    }
    
    public GalleryTransferTask createTaskFromParcel(Parcel source)
    {
        // The parcel goes straight to the task's Parcel constructor, and nothing is read here.
        return new com.baidu.xcloud.pluginGallery.GalleryTransferTask(source);
    }
    
    public GalleryTransferTask[] newTaskArray(int size)
    {
        return new com.baidu.xcloud.pluginGallery.GalleryTransferTask[size];
    }
    
    @Override
    public Object createFromParcel(Parcel source)
    {
        return createTaskFromParcel(source);
    }
    
    @Override
    public Object[] newArray(int size)
    {
        return newTaskArray(size);
    }
}
