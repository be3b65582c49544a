/*
 * Parcelable record of one cloud device, holding device, alias and SMS count on top of the
 * XCloudResult fields. It is the element type of the device-list callback, and its read and write
 * methods must keep the same field order.
 */
package com.baidu.xcloud.pluginPIM;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.xcloud.common.XCloudResult;

public class PIMDeviceBean extends XCloudResult implements Parcelable {
    /**
     * CREATOR builds an empty bean and lets readFromParcel fill it.
     */
    public static final Creator<PIMDeviceBean> CREATOR = new PIMDeviceBeanCreator();
    private String device;
    private String deviceAlias;
    private int smsCount;

    public PIMDeviceBean() {
    }

    public PIMDeviceBean(String device, String deviceAlias, int smsCount) {
        this.device = device;
        this.deviceAlias = deviceAlias;
        this.smsCount = smsCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getDevice() {
        return device;
    }

    public final String getDeviceAlias() {
        return deviceAlias;
    }

    public final int getSmsCount() {
        return smsCount;
    }

    @Override
    public PIMDeviceBean readFromParcel(Parcel parcel) {
        // Superclass fields come first on the wire, then device, alias and count; changing this
        // order without also changing writeToParcel breaks every read.
        super.readFromParcel(parcel);
        this.device = parcel.readString();
        this.deviceAlias = parcel.readString();
        this.smsCount = parcel.readInt();
        return this;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.device);
        parcel.writeString(this.deviceAlias);
        parcel.writeInt(this.smsCount);
    }
}
