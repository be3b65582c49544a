/*
 * Response bean that IAlbumCallback passes to both onShare and onCancelShare. It adds nothing to
 * BaseBean; the CREATOR rebuilds it from a parcel by calling BaseBean's readFromParcel on a fresh
 * instance.
 */
package com.baidu.xcloud.pluginAlbum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.xcloud.pluginCloudStorage.bean.BaseBean;

public class FileLinkResponse extends BaseBean {
    public static final Parcelable.Creator<FileLinkResponse> CREATOR = new Parcelable.Creator<FileLinkResponse>() {
        @Override
        public FileLinkResponse createFromParcel(Parcel in) {
            FileLinkResponse bean = new FileLinkResponse();
            bean.readFromParcel(in);
            return bean;
        }

        @Override
        public FileLinkResponse[] newArray(int size) {
            return new FileLinkResponse[size];
        }
    };
}
