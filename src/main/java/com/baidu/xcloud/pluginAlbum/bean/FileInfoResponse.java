/*
 * Response bean that IAlbumCallback.onMakePhotoDir delivers. Parceling is entirely BaseBean's: the
 * CREATOR builds a blank object and calls the inherited readFromParcel, and newArray sizes arrays
 * when typed arrays are read.
 */
package com.baidu.xcloud.pluginAlbum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.xcloud.pluginCloudStorage.bean.BaseBean;

public class FileInfoResponse extends BaseBean {
    public static final Parcelable.Creator<FileInfoResponse> CREATOR = new Parcelable.Creator<FileInfoResponse>() {
        @Override
        public FileInfoResponse createFromParcel(Parcel in) {
            FileInfoResponse bean = new FileInfoResponse();
            bean.readFromParcel(in);
            return bean;
        }

        @Override
        public FileInfoResponse[] newArray(int size) {
            return new FileInfoResponse[size];
        }
    };
}
