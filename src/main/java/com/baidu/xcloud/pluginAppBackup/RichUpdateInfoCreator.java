/*
 * Parcelable.Creator for RichUpdateInfo: createFromParcel builds an instance from the parcel's
 * current read position, and newArray allocates a RichUpdateInfo array; both go through typed
 * helpers.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Parcel;
import android.os.Parcelable;

final class RichUpdateInfoCreator implements Parcelable.Creator {
    public RichUpdateInfo createRichUpdateInfo(Parcel in) {
        return new RichUpdateInfo(in);
    }

    public RichUpdateInfo[] newRichUpdateInfoArray(int size) {
        return new RichUpdateInfo[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createRichUpdateInfo(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newRichUpdateInfoArray(size);
    }
}
