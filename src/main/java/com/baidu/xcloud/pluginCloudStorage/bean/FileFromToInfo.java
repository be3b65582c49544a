package com.baidu.xcloud.pluginCloudStorage.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable bean with no fields of its own. Its data lives in BaseBean's inherited result fields
 * and Bundle of values.
 */
public class FileFromToInfo extends BaseBean {
    public static final Parcelable.Creator<FileFromToInfo> CREATOR = new Parcelable.Creator<FileFromToInfo>() {
        @Override
        public FileFromToInfo createFromParcel(Parcel in) {
            FileFromToInfo bean = new FileFromToInfo();
            // The new bean is filled by BaseBean's readFromParcel, base fields then Bundle.
            bean.readFromParcel(in);
            return bean;
        }

        @Override
        public FileFromToInfo[] newArray(int size) {
            return new FileFromToInfo[size];
        }
    };
}
