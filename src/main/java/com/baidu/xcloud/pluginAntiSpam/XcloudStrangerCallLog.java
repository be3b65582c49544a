/*
 * Parcelable log entry with a number, a label and a date. Lacking a Parcel constructor, a reader
 * creates an instance and calls readFromParcel, which returns the same object and reads in
 * writeToParcel's order: number, label, date.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

public class XcloudStrangerCallLog implements Parcelable {
	public static final Parcelable.Creator<XcloudStrangerCallLog> CREATOR = new XcloudStrangerCallLogCreator();
	public String number;
	public String label;
	public long date;

	public XcloudStrangerCallLog() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public XcloudStrangerCallLog readFromParcel(Parcel in) {
		number = in.readString();
		label = in.readString();
		date = in.readLong();
		return this;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(number);
		out.writeString(label);
		out.writeLong(date);
	}
}
