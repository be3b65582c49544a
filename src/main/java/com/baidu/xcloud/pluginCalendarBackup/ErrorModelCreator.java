/*
 * Rebuilds ErrorModel objects from parcels. Because it implements the raw Creator type, the
 * overrides return Object and delegate to the typed createModel and createArray helpers.
 */
package com.baidu.xcloud.pluginCalendarBackup;

import android.os.Parcel;
import android.os.Parcelable;

final class ErrorModelCreator implements Parcelable.Creator
{

    ErrorModelCreator()
    {
    }

    public ErrorModel createModel(Parcel parcel)
    {
        return new ErrorModel(parcel);
    }

    public ErrorModel[] createArray(int i)
    {
        return new ErrorModel[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createModel(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        return createArray(i);
    }
}
