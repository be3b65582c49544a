/*
 * Parcelable.Creator for RichPackageInfo: createFromParcel builds an instance from the parcel's
 * current read position, and newArray allocates a RichPackageInfo array; both go through typed
 * helpers.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Parcel;
import android.os.Parcelable;

final class RichPackageInfoCreator implements Parcelable.Creator {
    public RichPackageInfo createRichPackageInfo(Parcel in) {
        return new RichPackageInfo(in);
    }

    public RichPackageInfo[] newRichPackageInfoArray(int size) {
        return new RichPackageInfo[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createRichPackageInfo(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newRichPackageInfoArray(size);
    }
}
