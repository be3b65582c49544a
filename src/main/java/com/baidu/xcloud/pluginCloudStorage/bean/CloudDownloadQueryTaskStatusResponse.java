package com.baidu.xcloud.pluginCloudStorage.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable response for a cloud download status query, with no fields beyond those inherited
 * from BaseBean.
 */
public class CloudDownloadQueryTaskStatusResponse extends BaseBean {
    public static final Parcelable.Creator<CloudDownloadQueryTaskStatusResponse> CREATOR = new Parcelable.Creator<CloudDownloadQueryTaskStatusResponse>() {
        @Override
        public CloudDownloadQueryTaskStatusResponse createFromParcel(Parcel in) {
            CloudDownloadQueryTaskStatusResponse bean = new CloudDownloadQueryTaskStatusResponse();
            // The empty bean is filled by BaseBean's readFromParcel, result fields first and the
            // Bundle second.
            bean.readFromParcel(in);
            return bean;
        }

        @Override
        public CloudDownloadQueryTaskStatusResponse[] newArray(int size) {
            return new CloudDownloadQueryTaskStatusResponse[size];
        }
    };
}
