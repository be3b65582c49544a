/*
 * Parcelable.Creator for ErrorBean: createFromParcel builds an ErrorBean from the parcel's current
 * read position, and newArray allocates an ErrorBean array; both delegate to typed helpers.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Parcel;
import android.os.Parcelable;

final class ErrorBeanCreator implements Parcelable.Creator {
    public ErrorBean createErrorBean(Parcel p) {
        return new ErrorBean(p);
    }

    public ErrorBean[] newErrorBeanArray(int size) {
        return new ErrorBean[size];
    }

    @Override
    public Object createFromParcel(Parcel p) {
        return createErrorBean(p);
    }

    @Override
    public Object[] newArray(int size) {
        return newErrorBeanArray(size);
    }
}
