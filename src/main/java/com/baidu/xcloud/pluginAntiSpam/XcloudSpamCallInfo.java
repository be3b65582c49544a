/*
 * Parcelable payload of the call callbacks, holding a number, a label and a date. The Parcel
 * constructor fills a new object through readFromParcel, whose order, two strings then a long,
 * must match writeToParcel.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

public class XcloudSpamCallInfo implements Parcelable {
	public static final Parcelable.Creator<XcloudSpamCallInfo> CREATOR = new XcloudSpamCallInfoCreator();
	public String number;
	public String label;
	public long date;

	public XcloudSpamCallInfo() {
	}

	public XcloudSpamCallInfo(Parcel in) {
		readFromParcel(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public XcloudSpamCallInfo readFromParcel(Parcel in) {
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
