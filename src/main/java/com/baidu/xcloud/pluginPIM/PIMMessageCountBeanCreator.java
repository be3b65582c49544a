/*
 * Parcelable.Creator for PIMMessageCountBean: createFromParcel builds an empty bean and fills it
 * through readFromParcel, and newArray allocates a typed array of the requested size. Because the
 * raw Creator interface returns Object, typed helpers do the work.
 */
package com.baidu.xcloud.pluginPIM;

import android.os.Parcel;
import android.os.Parcelable;

final class PIMMessageCountBeanCreator implements Parcelable.Creator {
    PIMMessageCountBeanCreator() {
    }

    public PIMMessageCountBean createMessageCountBean(Parcel parcel) {
        return new PIMMessageCountBean().readFromParcel(parcel);
    }

    public PIMMessageCountBean[] newMessageCountBeanArray(int size) {
        return new PIMMessageCountBean[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createMessageCountBean(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newMessageCountBeanArray(size);
    }
}
