/*
 * Parcelable response for a cloud download progress query. It declares no fields of its own, so
 * everything travels in the state inherited from BaseBean.
 */
package com.baidu.xcloud.pluginCloudStorage.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CloudDownloadQueryTaskProgressResponse extends BaseBean {
    public static final Parcelable.Creator<CloudDownloadQueryTaskProgressResponse> CREATOR = new Parcelable.Creator<CloudDownloadQueryTaskProgressResponse>() {
        @Override
        public CloudDownloadQueryTaskProgressResponse createFromParcel(Parcel in) {
            CloudDownloadQueryTaskProgressResponse bean = new CloudDownloadQueryTaskProgressResponse();
            // Reads the inherited result fields first and then the value Bundle, the same order
            // BaseBean's writeToParcel uses.
            bean.readFromParcel(in);
            return bean;
        }

        @Override
        public CloudDownloadQueryTaskProgressResponse[] newArray(int size) {
            return new CloudDownloadQueryTaskProgressResponse[size];
        }
    };
}
