/*
 * Parcelable holder of the cloud SMS count as a long, written after the XCloudResult fields; it is
 * the payload of the message-count callback.
 */
package com.baidu.xcloud.pluginPIM;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.xcloud.common.XCloudResult;

public class PIMMessageCountBean extends XCloudResult implements Parcelable {
    public static final Creator<PIMMessageCountBean> CREATOR = new PIMMessageCountBeanCreator();
    private long smsCount;

    public PIMMessageCountBean() {
    }

    public PIMMessageCountBean(long smsCount) {
        this.smsCount = smsCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final long getSmsCount() {
        return this.smsCount;
    }

    @Override
    public PIMMessageCountBean readFromParcel(Parcel parcel) {
        // Must mirror writeToParcel, reading the superclass fields and then one long; it fills
        // this object in place and returns this so the creator can return it directly.
        super.readFromParcel(parcel);
        this.smsCount = parcel.readLong();
        return this;
    }

    public final void setSmsCount(long j) {
        this.smsCount = j;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeLong(this.smsCount);
    }
}
