/*
 * Base of the gallery parcelables. It holds the id and writes it first in every parcel, so each
 * subclass must call super before reading or writing its own fields.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseBean implements Parcelable {
    protected String id;

    protected BaseBean readFromParcel(Parcel source) {
        id = source.readString();
        return this;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }
}
