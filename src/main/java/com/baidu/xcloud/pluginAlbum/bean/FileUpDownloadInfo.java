/*
 * Bean that AlbumSetupAdapter hands, as a list, to the client's setupFileDescriptor. It has no
 * state of its own; the CREATOR constructs an empty instance and reads it through
 * BaseBean.readFromParcel.
 */
package com.baidu.xcloud.pluginAlbum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.xcloud.pluginCloudStorage.bean.BaseBean;

public class FileUpDownloadInfo extends BaseBean {
    public static final Parcelable.Creator<FileUpDownloadInfo> CREATOR = new Parcelable.Creator<FileUpDownloadInfo>() {
        @Override
        public FileUpDownloadInfo createFromParcel(Parcel in) {
            FileUpDownloadInfo bean = new FileUpDownloadInfo();
            bean.readFromParcel(in);
            return bean;
        }

        @Override
        public FileUpDownloadInfo[] newArray(int size) {
            return new FileUpDownloadInfo[size];
        }
    };
}
