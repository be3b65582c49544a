/*
 * Parcelable call log entry of a number and a long date. It has no Parcel constructor, so
 * readFromParcel fills an existing instance, reading the string before the long exactly as
 * writeToParcel writes them.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

public class XcloudSystemCallLog implements Parcelable {
	public static final Parcelable.Creator<XcloudSystemCallLog> CREATOR = new XcloudSystemCallLogCreator();
	public String number;
	public long date;

	public XcloudSystemCallLog() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public XcloudSystemCallLog readFromParcel(Parcel in) {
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
