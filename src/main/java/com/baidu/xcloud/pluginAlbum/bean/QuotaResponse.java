/*
 * Response bean carried by onGetQuota. Its parcel form is defined by BaseBean; the CREATOR creates
 * an empty instance, then reads it with the inherited readFromParcel.
 */
package com.baidu.xcloud.pluginAlbum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.xcloud.pluginCloudStorage.bean.BaseBean;

public class QuotaResponse extends BaseBean {
    public static final Parcelable.Creator<QuotaResponse> CREATOR = new Parcelable.Creator<QuotaResponse>() {
        @Override
        public QuotaResponse createFromParcel(Parcel in) {
            QuotaResponse bean = new QuotaResponse();
            bean.readFromParcel(in);
            return bean;
        }

        @Override
        public QuotaResponse[] newArray(int size) {
            return new QuotaResponse[size];
        }
    };
}
