package com.baidu.xcloud.pluginCloudStorage.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable response for a cloud download task list. It adds no fields, so the list data has to
 * travel in BaseBean's Bundle or inherited fields.
 */
public class CloudDownloadTaskListResponse extends BaseBean {
    public static final Parcelable.Creator<CloudDownloadTaskListResponse> CREATOR = new Parcelable.Creator<CloudDownloadTaskListResponse>() {
        @Override
        public CloudDownloadTaskListResponse createFromParcel(Parcel in) {
            CloudDownloadTaskListResponse bean = new CloudDownloadTaskListResponse();
            // Builds an empty bean and then decodes result fields and values in BaseBean's order.
            bean.readFromParcel(in);
            return bean;
        }

        @Override
        public CloudDownloadTaskListResponse[] newArray(int size) {
            return new CloudDownloadTaskListResponse[size];
        }
    };
}
