/*
 * Parcelable.Creator for PIMProgressBean: it creates an empty bean, lets readFromParcel fill it
 * from the parcel and returns it, and newArray allocates a typed array of the given size through
 * typed helpers.
 */
package com.baidu.xcloud.pluginPIM;

import android.os.Parcel;
import android.os.Parcelable;

final class PIMProgressBeanCreator implements Parcelable.Creator {
    PIMProgressBeanCreator() {
    }

    public PIMProgressBean createProgressBean(Parcel parcel) {
        return new PIMProgressBean().readFromParcel(parcel);
    }

    public PIMProgressBean[] newProgressBeanArray(int size) {
        return new PIMProgressBean[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createProgressBean(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newProgressBeanArray(size);
    }
}
