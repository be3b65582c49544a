/*
 * Carries an error code and message back to callers over AIDL. The parcel layout is an int
 * followed by a string. writeToParcel, the Parcel constructor and readFromParcel must keep that
 * same order. CREATOR rebuilds results by calling readFromParcel on a new instance.
 */
package com.baidu.xcloud.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 对外接口的返回值，实现 {@link android.os.Parcelable} 接口，支持<code>AIDL</code>传输.
 */
public class XCloudResult implements Parcelable {
	private int errorCode;
	private String errorMessage;
	
    public XCloudResult () {
	}
    
    public XCloudResult(int errorCode, String errorMessage) {
    	this.errorCode = errorCode;
        this.errorMessage = errorMessage;
	}
    
    public XCloudResult(Parcel in) {
    	// Reads in the order writeToParcel writes, code first and then message.
    	this(in.readInt(), in.readString());
    }

	public final int getErrorCode() {
		return errorCode;
	}

	public final String getErrorMessage() {
		return errorMessage;
	}

	public final void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	
	public final void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.errorCode);
		dest.writeString(this.errorMessage);
	}
	
	@Override
	public int describeContents() {
		// Only an int and a string are written, with no file descriptors, so no content flags
		// apply.
		return 0;
	}
	
	/**
	 * Returns this so that a creator can build and fill an instance in one expression.
	 */
	public XCloudResult readFromParcel(Parcel in) {
		errorCode = in.readInt();
		errorMessage = in.readString();
		return this;
	}
	
    /**
     * Android looks up this exact static field name when it unparcels results.
     */
    public static final Parcelable.Creator<XCloudResult> CREATOR = new ResultCreator();

}
