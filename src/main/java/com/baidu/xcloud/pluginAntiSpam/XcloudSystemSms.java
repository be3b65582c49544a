/*
 * Parcelable SMS record of id, address, body and date. The Parcel constructor runs readFromParcel,
 * which must read long, string, string, long in the same order writeToParcel writes them, or every
 * later field decodes wrongly.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

public class XcloudSystemSms implements Parcelable {
	public static final Parcelable.Creator<XcloudSystemSms> CREATOR = new XcloudSystemSmsCreator();
	public long id;
	public String address;
	public String body;
	public long date;

	public XcloudSystemSms() {
	}

	public XcloudSystemSms(Parcel in) {
		readFromParcel(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public XcloudSystemSms readFromParcel(Parcel in) {
		id = in.readLong();
		address = in.readString();
		body = in.readString();
		date = in.readLong();
		return this;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeLong(id);
		out.writeString(address);
		out.writeString(body);
		out.writeLong(date);
	}
}
