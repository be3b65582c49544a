/*
 * Parcelable bean with no fields or parcel format of its own, relying on BaseBean for both. Its
 * CREATOR builds an empty instance and lets the inherited readFromParcel fill it, so reads always
 * mirror whatever BaseBean writes.
 */
package com.baidu.xcloud.pluginAlbum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.xcloud.pluginCloudStorage.bean.BaseBean;

public class FileFromToInfo extends BaseBean {
    public static final Parcelable.Creator<FileFromToInfo> CREATOR = new Parcelable.Creator<FileFromToInfo>() {
        @Override
        public FileFromToInfo createFromParcel(Parcel in) {
            FileFromToInfo bean = new FileFromToInfo();
            bean.readFromParcel(in);
            return bean;
        }

        @Override
        public FileFromToInfo[] newArray(int size) {
            return new FileFromToInfo[size];
        }
    };
}
