/*
 * Rebuilds BackupModel objects from parcels. The class implements the raw Creator type, so the
 * overrides return Object and delegate to typed helpers.
 */
package com.baidu.xcloud.pluginCalendarBackup;

import android.os.Parcel;
import android.os.Parcelable;

final class BackupModelCreator implements Parcelable.Creator
{

    BackupModelCreator()
    {
    }

    public BackupModel createModel(Parcel parcel)
    {
        return new BackupModel(parcel);
    }

    public BackupModel[] createArray(int i)
    {
        return new BackupModel[i];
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
