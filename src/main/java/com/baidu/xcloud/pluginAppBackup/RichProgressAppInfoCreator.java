/*
 * Parcelable.Creator for RichProgressAppInfo: createFromParcel constructs a RichProgressAppInfo
 * from the parcel's current read position, and newArray allocates a typed array of that size; both
 * delegate to typed helpers.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Parcel;
import android.os.Parcelable;

final class RichProgressAppInfoCreator implements Parcelable.Creator {
    public RichProgressAppInfo createRichProgressAppInfo(Parcel in) {
        return new RichProgressAppInfo(in);
    }

    public RichProgressAppInfo[] newRichProgressAppInfoArray(int size) {
        return new RichProgressAppInfo[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createRichProgressAppInfo(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newRichProgressAppInfoArray(size);
    }
}
