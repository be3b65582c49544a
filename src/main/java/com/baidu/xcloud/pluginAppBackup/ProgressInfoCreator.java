/*
 * Parcelable.Creator for ProgressInfo: createFromParcel constructs a ProgressInfo from the parcel
 * and newArray allocates a ProgressInfo array, each through a typed helper.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Parcel;
import android.os.Parcelable;

final class ProgressInfoCreator implements Parcelable.Creator {
    public ProgressInfo createProgressInfo(Parcel in) {
        return new ProgressInfo(in);
    }

    public ProgressInfo[] newProgressInfoArray(int size) {
        return new ProgressInfo[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createProgressInfo(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newProgressInfoArray(size);
    }
}
