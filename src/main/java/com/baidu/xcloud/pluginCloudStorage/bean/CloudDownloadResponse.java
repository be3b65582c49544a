package com.baidu.xcloud.pluginCloudStorage.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable response shared by adding and cancelling a cloud download task. All of its data lives
 * in BaseBean's state.
 */
public class CloudDownloadResponse extends BaseBean {
    public static final Parcelable.Creator<CloudDownloadResponse> CREATOR = new Parcelable.Creator<CloudDownloadResponse>() {
        @Override
        public CloudDownloadResponse createFromParcel(Parcel in) {
            CloudDownloadResponse bean = new CloudDownloadResponse();
            // readFromParcel fills the inherited fields and then the Bundle.
            bean.readFromParcel(in);
            return bean;
        }

        @Override
        public CloudDownloadResponse[] newArray(int size) {
            return new CloudDownloadResponse[size];
        }
    };
}
