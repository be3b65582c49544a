/*
 * Parcelable error bean that carries a numeric code and a message after BaseBean's id. Within this
 * package, the simple name Error means this class, not java.lang.Error.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.Parcel;

public class Error extends BaseBean{
    private long errorCode;
    private String errorMsg;

    public long getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public Error readFromParcel(Parcel source) {
        super.readFromParcel(source);
        errorCode = source.readLong();
        errorMsg = source.readString();
        return this;
    }

    /**
     * Both constructors are package-private, so code outside this package cannot create an Error
     * directly.
     */
    Error() {
    }

    Error(Parcel source) {
        this.readFromParcel(source);
    }

    public static final Creator<Error> CREATOR = new ErrorCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(errorCode);
        dest.writeString(errorMsg);
    }
}
