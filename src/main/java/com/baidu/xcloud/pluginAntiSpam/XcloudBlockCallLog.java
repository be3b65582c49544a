/*
 * Parcelable record of a number and a long date. writeToParcel and readFromParcel must keep the
 * same order, number then date, and readFromParcel fills this instance in place and returns it.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

public class XcloudBlockCallLog implements Parcelable {
	public static final Parcelable.Creator<XcloudBlockCallLog> CREATOR = new XcloudBlockCallLogCreator();
	public String number;
	public long date;

	public XcloudBlockCallLog() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public XcloudBlockCallLog readFromParcel(Parcel in) {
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
