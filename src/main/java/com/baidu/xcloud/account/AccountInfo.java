/*
 * Holds string key/value pairs that travel between processes as a Parcelable. writeToParcel emits
 * the entry count, then key and value for each entry, and CREATOR reads them back in that same
 * order through add. A key added twice keeps only its last value, so the count written is the
 * number of distinct keys.
 */
package com.baidu.xcloud.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * The caller's account and call fields, handed to the plug-in SDKs
 */
public class AccountInfo implements Parcelable {
    /**
     * Backing map. HashMap accepts a null key and null values, and its iteration order sets the
     * order in which entries are written.
     */
    private final HashMap<String, String> values = new HashMap<String, String>();

    public static final Parcelable.Creator<AccountInfo> CREATOR = new Parcelable.Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel in) {
            AccountInfo info = new AccountInfo();
            int size = in.readInt();
            for (int i = 0; i < size; i++) {
                info.add(in.readString(), in.readString());
            }
            return info;
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };

    public AccountInfo() {
    }

    public String get(String key) {
        return values.get(key);
    }

    public void add(String key, String value) {
        values.put(key, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(values.size());
        for (Map.Entry<String, String> entry : values.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }
}
