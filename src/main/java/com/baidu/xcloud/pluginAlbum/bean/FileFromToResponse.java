/*
 * Response bean that IAlbumCallback delivers for move, copy and rename. Its CREATOR makes an empty
 * instance and fills it with BaseBean.readFromParcel, so the wire format is whatever BaseBean
 * defines.
 */
package com.baidu.xcloud.pluginAlbum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.xcloud.pluginCloudStorage.bean.BaseBean;

public class FileFromToResponse extends BaseBean {
    public static final Parcelable.Creator<FileFromToResponse> CREATOR = new Parcelable.Creator<FileFromToResponse>() {
        @Override
        public FileFromToResponse createFromParcel(Parcel in) {
            FileFromToResponse bean = new FileFromToResponse();
            bean.readFromParcel(in);
            return bean;
        }

        @Override
        public FileFromToResponse[] newArray(int size) {
            return new FileFromToResponse[size];
        }
    };
}
