/*
 * Parcelable pair of a long error code and a message, passed alongside results in the backup
 * callbacks. CREATOR rebuilds instances from a Parcel, relying on readFromParcel to read the
 * fields in the same order writeToParcel writes them.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Parcel;
import android.os.Parcelable;

public class ErrorBean implements Parcelable {
    public static final Creator<ErrorBean> CREATOR;
    private long errorCode;
    private String errorMsg;

    static {
        CREATOR = new ErrorBeanCreator();
    }

    public ErrorBean(long errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    ErrorBean(Parcel in) {
        readFromParcel(in);
    }

    public int describeContents() {
        return 0;
    }

    public long getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    /**
     * Reads the long first and then the string, mirroring writeToParcel, and returns this so an
     * existing instance can be refilled in one call.
     */
    public ErrorBean readFromParcel(Parcel in) {
        this.errorCode = in.readLong();
        this.errorMsg = in.readString();
        return this;
    }

    public void writeToParcel(Parcel dst, int flags) {
        dst.writeLong(this.errorCode);
        dst.writeString(this.errorMsg);
    }
}
