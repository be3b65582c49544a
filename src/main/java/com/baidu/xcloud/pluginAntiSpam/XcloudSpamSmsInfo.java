/*
 * Parcelable payload of onSpamSms, holding an address, a body and a date. The Parcel constructor
 * fills each field through readFromParcel in writeToParcel's order. Either string may come back
 * null, since writeString accepts null.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

public class XcloudSpamSmsInfo implements Parcelable {
	public static final Parcelable.Creator<XcloudSpamSmsInfo> CREATOR = new XcloudSpamSmsInfoCreator();
	public String address;
	public String body;
	public long date;

	public XcloudSpamSmsInfo() {
	}

	public XcloudSpamSmsInfo(Parcel in) {
		readFromParcel(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public XcloudSpamSmsInfo readFromParcel(Parcel in) {
		address = in.readString();
		body = in.readString();
		date = in.readLong();
		return this;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(address);
		out.writeString(body);
		out.writeLong(date);
	}
}
