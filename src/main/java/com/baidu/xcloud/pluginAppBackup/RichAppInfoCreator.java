/*
 * Parcelable.Creator for RichAppInfo: createFromParcel constructs a RichAppInfo from the parcel's
 * current position, and newArray allocates a typed array; both delegate to typed helpers.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Parcel;
import android.os.Parcelable;

final class RichAppInfoCreator implements Parcelable.Creator {
    public RichAppInfo createRichAppInfo(Parcel in) {
        return new RichAppInfo(in);
    }

    public RichAppInfo[] newRichAppInfoArray(int size) {
        return new RichAppInfo[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createRichAppInfo(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newRichAppInfoArray(size);
    }
}
