/*
 * Parcelable.Creator for RichBackupInfo: createFromParcel builds an instance from the parcel's
 * current read position, and newArray allocates a RichBackupInfo array; both go through typed
 * helpers.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Parcel;
import android.os.Parcelable;

final class RichBackupInfoCreator implements Parcelable.Creator {
    public RichBackupInfo createRichBackupInfo(Parcel in) {
        return new RichBackupInfo(in);
    }

    public RichBackupInfo[] newRichBackupInfoArray(int size) {
        return new RichBackupInfo[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createRichBackupInfo(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newRichBackupInfoArray(size);
    }
}
