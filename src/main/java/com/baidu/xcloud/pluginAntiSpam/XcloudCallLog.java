/*
 * Parcelable call log entry with a number and a long date. The string is written first and the
 * long second, and readFromParcel reads them back in that order into this object and returns it.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

public class XcloudCallLog implements Parcelable {
	public static final Parcelable.Creator<XcloudCallLog> CREATOR = new XcloudCallLogCreator();
	public String number;
	public long date;

	public XcloudCallLog() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public XcloudCallLog readFromParcel(Parcel in) {
		number = in.readString();
		date = in.readLong();
		return this;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(number);
		out.writeLong(date);
	}
}
