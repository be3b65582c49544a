/*
 * Response bean delivered to onThumbnail. It relies entirely on BaseBean for fields and parcel
 * layout, and the CREATOR reconstructs it by calling readFromParcel on a freshly constructed
 * instance.
 */
package com.baidu.xcloud.pluginAlbum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.xcloud.pluginCloudStorage.bean.BaseBean;

public class ThumbnailResponse extends BaseBean {
    public static final Parcelable.Creator<ThumbnailResponse> CREATOR = new Parcelable.Creator<ThumbnailResponse>() {
        @Override
        public ThumbnailResponse createFromParcel(Parcel in) {
            ThumbnailResponse bean = new ThumbnailResponse();
            bean.readFromParcel(in);
            return bean;
        }

        @Override
        public ThumbnailResponse[] newArray(int size) {
            return new ThumbnailResponse[size];
        }
    };
}
