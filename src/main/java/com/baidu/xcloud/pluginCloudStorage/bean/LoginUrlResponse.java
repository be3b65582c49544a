package com.baidu.xcloud.pluginCloudStorage.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable response for onGetTokenLoginUrl. It adds no fields, so any URL it carries sits in
 * BaseBean's state.
 */
public class LoginUrlResponse extends BaseBean {
    public static final Parcelable.Creator<LoginUrlResponse> CREATOR = new Parcelable.Creator<LoginUrlResponse>() {
        @Override
        public LoginUrlResponse createFromParcel(Parcel in) {
            LoginUrlResponse bean = new LoginUrlResponse();
            // Decoded by BaseBean's readFromParcel, result fields first and then the Bundle.
            bean.readFromParcel(in);
            return bean;
        }

        @Override
        public LoginUrlResponse[] newArray(int size) {
            return new LoginUrlResponse[size];
        }
    };
}
