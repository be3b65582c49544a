/*
 * Progress of a PIM job: a stage with a current and a total count. It crosses processes as a
 * Parcel that carries the XCloudResult fields first and then these three ints.
 */
package com.baidu.xcloud.pluginPIM;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.xcloud.common.XCloudResult;

public class PIMProgressBean extends XCloudResult implements Parcelable {
    public static final Creator<PIMProgressBean> CREATOR = new PIMProgressBeanCreator();
    private int stage;
    private int currentCount;
    private int totalCount;

    public PIMProgressBean() {
    }

    public PIMProgressBean(int stage, int currentCount, int totalCount) {
        this.stage = stage;
        this.currentCount = currentCount;
        this.totalCount = totalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getStage() {
        return stage;
    }

    public final int getCurrentCount() {
        return currentCount;
    }

    public final int getTotalCount() {
        return totalCount;
    }

    /**
     * Reads in the order writeToParcel writes: superclass fields, then stage, currentCount and
     * totalCount. Changing the order on one side only shifts every later value. It returns this,
     * so the call can be chained after construction.
     */
    @Override
    public PIMProgressBean readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        this.stage = parcel.readInt();
        this.currentCount = parcel.readInt();
        this.totalCount = parcel.readInt();
        return this;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.stage);
        parcel.writeInt(this.currentCount);
        parcel.writeInt(this.totalCount);
    }
}
