/*
 * Response bean delivered to onGetPhotoMeta. Nothing is added to BaseBean: its CREATOR builds a
 * blank bean and has BaseBean's readFromParcel populate it from the incoming parcel.
 */
package com.baidu.xcloud.pluginAlbum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.xcloud.pluginCloudStorage.bean.BaseBean;

public class MetaResponse extends BaseBean {
    public static final Parcelable.Creator<MetaResponse> CREATOR = new Parcelable.Creator<MetaResponse>() {
        @Override
        public MetaResponse createFromParcel(Parcel in) {
            MetaResponse bean = new MetaResponse();
            bean.readFromParcel(in);
            return bean;
        }

        @Override
        public MetaResponse[] newArray(int size) {
            return new MetaResponse[size];
        }
    };
}
