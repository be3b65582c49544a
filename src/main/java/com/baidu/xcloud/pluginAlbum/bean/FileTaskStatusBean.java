/*
 * Status bean for a single file task, sent alone to onGetTaskStatus or in a list to
 * onGetTaskListFinished. Fields and parcel layout come from BaseBean; the CREATOR fills a fresh
 * instance from the parcel.
 */
package com.baidu.xcloud.pluginAlbum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.xcloud.pluginCloudStorage.bean.BaseBean;

public class FileTaskStatusBean extends BaseBean {
    public static final Parcelable.Creator<FileTaskStatusBean> CREATOR = new Parcelable.Creator<FileTaskStatusBean>() {
        @Override
        public FileTaskStatusBean createFromParcel(Parcel in) {
            FileTaskStatusBean bean = new FileTaskStatusBean();
            bean.readFromParcel(in);
            return bean;
        }

        @Override
        public FileTaskStatusBean[] newArray(int size) {
            return new FileTaskStatusBean[size];
        }
    };
}
