package com.baidu.xcloud.pluginCloudStorage.bean;

import android.os.Bundle;
import android.os.Parcel;

import com.baidu.xcloud.common.XCloudResult;

/**
 * A cloud storage request or result: its error code and message, and the values the SDK adds
 */
public abstract class BaseBean extends XCloudResult {
    private final Bundle values = new Bundle();

    public void add(String key, String value) {
        values.putString(key, value);
    }

    public String get(String key) {
        return values.getString(key);
    }

    @Override
    public BaseBean readFromParcel(Parcel in) {
        super.readFromParcel(in);
        values.putAll(in.readBundle(getClass().getClassLoader()));
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeBundle(values);
    }
}
