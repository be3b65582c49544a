package com.baidu.xcloud.pluginCloudStorage.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable response for onGetQuota, with no fields beyond those inherited from BaseBean.
 */
public class QuotaResponse extends BaseBean {
    public static final Parcelable.Creator<QuotaResponse> CREATOR = new Parcelable.Creator<QuotaResponse>() {
        @Override
        public QuotaResponse createFromParcel(Parcel in) {
            QuotaResponse bean = new QuotaResponse();
            // The empty bean takes the inherited fields and then the value Bundle from the parcel.
            bean.readFromParcel(in);
            return bean;
        }

        @Override
        public QuotaResponse[] newArray(int size) {
            return new QuotaResponse[size];
        }
    };
}
