/*
 * Unmarshals PIMDeviceBean by creating an empty bean that readFromParcel fills; the raw Creator
 * methods delegate to typed helpers, and newArray allocates typed arrays.
 */
package com.baidu.xcloud.pluginPIM;

import android.os.Parcel;
import android.os.Parcelable;

final class PIMDeviceBeanCreator implements Parcelable.Creator {
    PIMDeviceBeanCreator() {
    }

    public PIMDeviceBean createDeviceBean(Parcel parcel) {
        return new PIMDeviceBean().readFromParcel(parcel);
    }

    public PIMDeviceBean[] newDeviceBeanArray(int size) {
        return new PIMDeviceBean[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createDeviceBean(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newDeviceBeanArray(size);
    }
}
