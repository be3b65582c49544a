/*
 * Response bean that IAlbumCallback.onGetPhotoList receives. All fields and the parcel format are
 * inherited from BaseBean, and the CREATOR rebuilds an instance by calling readFromParcel on a
 * blank object.
 */
package com.baidu.xcloud.pluginAlbum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.xcloud.pluginCloudStorage.bean.BaseBean;

public class ListInfoResponse extends BaseBean {
    public static final Parcelable.Creator<ListInfoResponse> CREATOR = new Parcelable.Creator<ListInfoResponse>() {
        @Override
        public ListInfoResponse createFromParcel(Parcel in) {
            ListInfoResponse bean = new ListInfoResponse();
            bean.readFromParcel(in);
            return bean;
        }

        @Override
        public ListInfoResponse[] newArray(int size) {
            return new ListInfoResponse[size];
        }
    };
}
