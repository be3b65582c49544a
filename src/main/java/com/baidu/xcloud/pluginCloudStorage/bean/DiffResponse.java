package com.baidu.xcloud.pluginCloudStorage.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable response for onDiffWithCursor, with no fields beyond those inherited from BaseBean.
 */
public class DiffResponse extends BaseBean {
    public static final Parcelable.Creator<DiffResponse> CREATOR = new Parcelable.Creator<DiffResponse>() {
        @Override
        public DiffResponse createFromParcel(Parcel in) {
            DiffResponse bean = new DiffResponse();
            // Filled by BaseBean's readFromParcel, in the same order as its writeToParcel.
            bean.readFromParcel(in);
            return bean;
        }

        @Override
        public DiffResponse[] newArray(int size) {
            return new DiffResponse[size];
        }
    };
}
