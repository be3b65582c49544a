/*
 * Response bean for onDeletePhotos. Like the other album beans it adds no fields; the CREATOR
 * fills a new instance through BaseBean.readFromParcel, and newArray supports reading typed
 * arrays.
 */
package com.baidu.xcloud.pluginAlbum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.xcloud.pluginCloudStorage.bean.BaseBean;

public class SimpleResponse extends BaseBean {
    public static final Parcelable.Creator<SimpleResponse> CREATOR = new Parcelable.Creator<SimpleResponse>() {
        @Override
        public SimpleResponse createFromParcel(Parcel in) {
            SimpleResponse bean = new SimpleResponse();
            bean.readFromParcel(in);
            return bean;
        }

        @Override
        public SimpleResponse[] newArray(int size) {
            return new SimpleResponse[size];
        }
    };
}
